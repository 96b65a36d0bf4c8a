package converters;

import app.payment.OrderScreen;

import connectivity.ConnectionInfo;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.function.BiFunction;

import model.Account;

/**
 * Converters of the order screen, by kind: 0 keeps the latest recent places of its source
 * ({@link #latest}); 1 asks the cart for the delivery link of the account over the connection.
 */
public final class IndexedConverter implements Consumer<Object>, BiFunction<Object, Object, Object> {
    public final Object owner;
    public final int kind;
    /** The latest value kind 0 took. */
    public Object latest;

    public IndexedConverter(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        if (kind != 0) {
            throw new IllegalStateException("IndexedConverter consumer kind " + kind);
        }
        latest = value;
    }

    @Override
    public Object apply(Object account, Object connection) {
        if (kind != 1) {
            throw new IllegalStateException("IndexedConverter kind " + kind);
        }
        return ((OrderScreen) owner).cartService.deliveryLink((Account) account, (ConnectionInfo) connection);
    }
}
