package mappers;

import io.reactivex.rxjava3.functions.Function;

import session.OrderModel;

/** Picks a value out of a stream's item; kind 26 takes a session order update as the order it is. */
public final class SelectorFunction implements Function {
    public final int kind;

    public SelectorFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 26:
                return (OrderModel) value;
            default:
                throw new IllegalStateException("No selector of kind " + kind);
        }
    }
}
