package phoneauth;

import io.reactivex.rxjava3.functions.Predicate;
import paymentmodel.PaymentUpdate;

/**
 * The tests of a trip request's payment updates, chosen by kind: 0 passes the updates of the
 * request's payment; the others pass while the request still waits.
 */
public final class TripRequestHandler implements Predicate<Object> {
    public final TripRequestViewModel owner;
    public final int kind;

    public TripRequestHandler(TripRequestViewModel owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        if (kind == 0) {
            PaymentUpdate update = (PaymentUpdate) value;
            return update.payment.id.equals(owner.paymentId);
        }
        return owner.waiting;
    }
}
