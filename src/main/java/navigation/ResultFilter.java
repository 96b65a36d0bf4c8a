package navigation;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

/**
 * Maps the answer of a screen the router opened, by kind: 12 a payment method chosen in the list
 * (app.payment.ListMapper2 variant 0) tells that one was chosen (true). As a test, by kind: 15
 * the answer is true (the code was retyped right before a profile is deleted).
 */
public final class ResultFilter implements Function<Object, Object>, Predicate<Object> {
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

    @Override
    public boolean test(Object value) {
        switch (kind) {
            case 15:
                return Boolean.TRUE.equals(value);
            default:
                throw new IllegalStateException("ResultFilter kind " + kind);
        }
    }
}
