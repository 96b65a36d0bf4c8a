/*
 * Looks up a GoPay payment method for a card reference through the dispatcher's data source and
 * turns it into optional text. Kind 0 yields its caption through MultiMapper(25), and any other
 * kind its label through MultiMapper(24).
 */
package app.dispatch8;

import io.reactivex.rxjava3.functions.Function;

import model.CardRef;
import app.bootstrap.CallbackDispatcher;
import datasource.GoPaySource;

public final class WalletNameMapper implements Function {
    public final int kind;
    public final CallbackDispatcher provider;

    public WalletNameMapper(CallbackDispatcher callbackDispatcher, int i) {
        this.kind = i;
        this.provider = callbackDispatcher;
    }

    @Override // io.reactivex.rxjava3.functions.Function
    public final Object apply(Object obj) {
        CardRef cardRef = (CardRef) obj;
        switch (this.kind) {
            case 0:
                // A null caption or label makes mapOptional finish empty instead of emitting null.
                return ((GoPaySource) this.provider.data).find(cardRef).mapOptional(new MultiMapper(25));
            default:
                return ((GoPaySource) this.provider.data).find(cardRef).mapOptional(new MultiMapper(24));
        }
    }
}
