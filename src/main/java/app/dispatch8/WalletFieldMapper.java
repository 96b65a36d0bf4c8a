/*
 * Looks up a titled amount for a card reference through the provider's data source and turns it
 * into optional text. Kind 0 yields its label through MultiMapper(20), and any other kind its
 * caption through MultiMapper(19).
 */
package app.dispatch8;

import io.reactivex.rxjava3.functions.Function;

import model.CardRef;
import datasource.TitledAmountSource;
import providers.DataProvider;

public final class WalletFieldMapper implements Function {
    public final int kind;
    public final DataProvider provider;

    public WalletFieldMapper(DataProvider dataProvider, int i) {
        this.kind = i;
        this.provider = dataProvider;
    }

    @Override // io.reactivex.rxjava3.functions.Function
    public final Object apply(Object obj) {
        int i = this.kind;
        CardRef cardRef = (CardRef) obj;
        switch (i) {
            case 0:
                // A null label or caption makes mapOptional finish empty instead of emitting null.
                return ((TitledAmountSource) this.provider.data).find(cardRef).mapOptional(new MultiMapper(20));
            default:
                return ((TitledAmountSource) this.provider.data).find(cardRef).mapOptional(new MultiMapper(19));
        }
    }
}
