package app.rx;

import app.payment.AddressPresenter;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.functions.Function;

/**
 * Turns a finished child screen into what it chose, by kind: 27 the address search's address
 * (empty when the passenger left it without one).
 */
public final class FlattenFunction implements Function {
    public final int kind;

    public FlattenFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object child) {
        if (kind != 27) {
            throw new IllegalStateException("FlattenFunction kind " + kind);
        }
        Object address = ((AddressPresenter) child).address;
        return address == null ? Maybe.empty() : Maybe.just(address);
    }
}
