package mappers;

import io.reactivex.rxjava3.functions.Function;

import java.util.List;

/**
 * Stream functions chosen by kind: 17 tells from the passenger's active orders whether an order is
 * already booked.
 */
public final class ValueMappers implements Function {
    public final int kind;

    public ValueMappers(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 17:
                return !((List) value).isEmpty();
            default:
                throw new IllegalStateException("Unknown function " + kind);
        }
    }
}
