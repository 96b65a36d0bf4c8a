package app.cancel;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.functions.Function;

/**
 * Reads the backend's answer to a cancellation, by kind: 25 the answer to the cancel-order
 * screen's request (made with the screen's trip and what it sent): a {@link CancelCode} answer is
 * how the request ended, a model.CancelResult that is not a success ended as its code says (the fee
 * it asks for is kept in what was sent), else failed; any other answer
 * means the order is cancelled. The trip (an app.state.TripInfoProvider) and what was sent (a
 * {@link CancelInfo}) are kept with it; the trip's status follows from the session's order
 * updates, not from here.
 */
public final class CancelAnswerFunction implements Function<Object, Maybe<Object>> {
    public final int kind;
    public final Object trip;
    public final Object info;

    public CancelAnswerFunction(int kind, Object trip, Object info) {
        this.kind = kind;
        this.trip = trip;
        this.info = info;
    }

    @Override
    public Maybe<Object> apply(Object answer) {
        switch (kind) {
            case 25: {
                if (answer instanceof CancelCode) {
                    return Maybe.just(answer);
                }
                if (answer instanceof model.CancelResult result && !Boolean.TRUE.equals(result.success)) {
                    if (result.fee != null && info instanceof CancelInfo sent) {
                        sent.fee = result.fee;
                    }
                    return Maybe.just(result.code != null ? CancelCode.valueOf(result.code) : CancelCode.FAILED);
                }
                return Maybe.just(CancelCode.CANCELLED);
            }
            default:
                throw new IllegalStateException("No cancel answer function of kind " + kind);
        }
    }
}
