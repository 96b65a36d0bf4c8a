package app.selection;

import app.domain.Price;

import java.util.function.Function;

/**
 * Picks one value out of an object; kind picks the value. Kind 16 gives a Price's amount and
 * kind 17 its currency.
 */
public final class ValueSelector implements Function<Object, Object> {
    public final int kind;

    public ValueSelector(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object o) {
        switch (kind) {
            case 16:
                return ((Price) o).amount;
            case 17:
                return ((Price) o).currency;
            default:
                throw new IllegalStateException("Unknown ValueSelector kind " + kind);
        }
    }
}
