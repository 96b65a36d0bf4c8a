package app.streams;

import app.booking.ui.CollectionsInfo;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Function3;
import io.reactivex.rxjava3.functions.Predicate;

import java.util.Collection;

/**
 * Steps of the wallet screen's streams (app.payment.PaymentPresenter2), by kind: 17 whether card
 * payment is on for the payment platform's state (its saved cards: on when there is any); 18 the
 * wallets to show with the merchants to pick from and whether picking is on; 19 passes a wallets'
 * answer that has any wallet (the first wallet is then selected).
 */
public final class StreamOperator implements Function, Function3, Predicate {
    public final int kind;

    public StreamOperator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object state) {
        switch (kind) {
            case 17:
                return Boolean.valueOf(state instanceof Collection && !((Collection) state).isEmpty());
            default:
                throw new IllegalStateException("StreamOperator kind " + kind);
        }
    }

    @Override
    public Object apply(Object wallets, Object merchants, Object enabled) {
        switch (kind) {
            case 18:
                return new CollectionsInfo((Collection) wallets, (Collection) merchants, ((Boolean) enabled).booleanValue());
            default:
                throw new IllegalStateException("StreamOperator kind " + kind);
        }
    }

    @Override
    public boolean test(Object wallets) {
        switch (kind) {
            case 19:
                return !((Collection) wallets).isEmpty();
            default:
                throw new IllegalStateException("StreamOperator kind " + kind);
        }
    }
}
