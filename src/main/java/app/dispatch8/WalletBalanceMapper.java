/*
 * Looks up a DANA payment method for a card reference through the dispatcher's data source and
 * turns it into optional text. Kind 0 yields the method's caption through MultiMapper(17), and any
 * other kind its label through MultiMapper(16).
 */
package app.dispatch8;

import io.reactivex.rxjava3.functions.Function;

import model.CardRef;
import app.bootstrap.CallbackDispatcher;
import datasource.DanaMethodSource;

public final class WalletBalanceMapper implements Function {
    public final int kind;
    public final CallbackDispatcher provider;

    public WalletBalanceMapper(CallbackDispatcher callbackDispatcher, int i) {
        this.kind = i;
        this.provider = callbackDispatcher;
    }

    @Override // io.reactivex.rxjava3.functions.Function
    public final Object apply(Object obj) {
        CardRef cardRef = (CardRef) obj;
        switch (this.kind) {
            case 0:
                // mapOptional ends empty when the caption or label is null, so callers get no
                // value rather than a null.
                return ((DanaMethodSource) this.provider.data).find(cardRef).mapOptional(new MultiMapper(17));
            default:
                return ((DanaMethodSource) this.provider.data).find(cardRef).mapOptional(new MultiMapper(16));
        }
    }
}
