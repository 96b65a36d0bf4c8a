package mapping;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.functions.Function;

import payments.PaymentResult;

/**
 * Reads what a payment step's screen answered, by kind: 11, 18 and 19 (the Pix, Fawry and
 * mobile-money code screens) the payment as it now stands, empty when the screen was closed
 * without one; 12 (the 3DS page) whether the page was finished (a Boolean, false for no answer).
 */
public final class ResultFunctions implements Function {
    public final int kind;

    public ResultFunctions(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object answer) {
        switch (kind) {
            case 11:
            case 18:
            case 19:
                return answer instanceof PaymentResult ? Maybe.just(answer) : Maybe.empty();
            case 12:
                return Boolean.TRUE.equals(answer);
            default:
                throw new IllegalStateException("ResultFunctions kind " + kind);
        }
    }
}
