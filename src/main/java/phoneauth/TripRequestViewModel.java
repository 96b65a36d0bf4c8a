package phoneauth;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import model.CardRef;

/**
 * The model of a trip request that waits for its payment to be confirmed: the payment's id, whether
 * it still waits, and its subscriptions (ConsumerDispatcher 9 follows the session's payment updates).
 */
public class TripRequestViewModel {
    public final CompositeDisposable disposables = new CompositeDisposable();
    /** The id of the payment the request waits for. */
    public CardRef paymentId;
    /** Whether the request still waits for its payment's result. */
    public boolean waiting = true;
}
