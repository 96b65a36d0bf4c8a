package navigation;

import io.reactivex.rxjava3.functions.Function;

/**
 * Maps the answer of a screen the router opened, by kind: 12 a payment method chosen in the list
 * (app.payment.ListMapper2 variant 0) tells that one was chosen (true).
 */
public final class ResultFilter implements Function<Object, Object> {
    public final int kind;

    public ResultFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 12:
                return value != null;
            default:
                throw new IllegalStateException("ResultFilter kind " + kind);
        }
    }
}
