package wallet;

import app.api.FeeCheckResult;
import app.flow.TopUpFlow;
import app.state.TopUpStatus;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.functions.Function;

import payment.TopUpMethod;

/**
 * Maps the answer of a top-up by one method to what the screen shows next, by kind. 0: a top-up
 * that went through finishes the flow and gives nothing; one that did not gives its status: a fee
 * to confirm when the answer asks for one, else a failure.
 */
public final class TopUpStatusMapper implements Function<Object, MaybeSource<Object>> {
    public final Object owner;
    public final TopUpMethod method;
    public final int kind;

    public TopUpStatusMapper(Object owner, TopUpMethod method, int kind) {
        this.owner = owner;
        this.method = method;
        this.kind = kind;
    }

    @Override
    public MaybeSource<Object> apply(Object answer) {
        switch (kind) {
            case 0: {
                FeeCheckResult result = (FeeCheckResult) answer;
                if (result.succeeded) {
                    ((TopUpFlow) owner).finish();
                    return Maybe.empty();
                }
                boolean confirmFee = result.feeConfirmationRequired && result.fee != null;
                return Maybe.just(confirmFee ? TopUpStatus.CONFIRM_FEE_REQUIRED : TopUpStatus.FAILED);
            }
            default:
                throw new IllegalArgumentException("Unknown top-up status mapper " + kind);
        }
    }
}
