/*
 * Looks up a linked wallet method for a card reference through the provider's data source and
 * turns it into optional text. Kind 0 yields its label through MultiMapper(28), which falls to
 * MultiMapper's default case, and any other kind its caption through MultiMapper(27).
 */
package app.dispatch8;

import io.reactivex.rxjava3.functions.Function;

import model.CardRef;
import datasource.LinkedWalletSource;
import providers.DataProvider;

public final class WalletTokenMapper implements Function {
    public final int kind;
    public final DataProvider provider;

    public WalletTokenMapper(DataProvider dataProvider, int i) {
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
                return ((LinkedWalletSource) this.provider.data).find(cardRef).mapOptional(new MultiMapper(28));
            default:
                return ((LinkedWalletSource) this.provider.data).find(cardRef).mapOptional(new MultiMapper(27));
        }
    }
}
