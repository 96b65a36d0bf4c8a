package session;

import app.order.ConfirmOrderCustomerRequest;
import app.payment.PaymentOutcome;

import io.reactivex.rxjava3.functions.Function;

/**
 * A call of the backend session, by kind: 3 sends the confirmed order (an
 * app.order.ConfirmOrderCustomerRequest) and gives the backend's answer as an
 * app.payment.PaymentOutcome; an answer that is not one means the order was taken under the id it
 * was sent with (an error fails the Single).
 */
public final class SessionFunction implements Function {
    public final Object session;
    public final int kind;

    public SessionFunction(Object session, int kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 3: {
                ConfirmOrderCustomerRequest request = (ConfirmOrderCustomerRequest) value;
                return ((FirebaseSession) session).send(request).map(answer ->
                        answer instanceof PaymentOutcome ? answer : new PaymentOutcome(true, request.orderId, null));
            }
            default:
                throw new IllegalStateException("No session function of kind " + kind);
        }
    }
}
