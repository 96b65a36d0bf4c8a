package session;

import app.order.ConfirmOrderCustomerRequest;
import app.payment.PaymentOutcome;

import io.reactivex.rxjava3.functions.Function;

/**
 * A call of the backend session, by kind: 3 sends the confirmed order (an
 * app.order.ConfirmOrderCustomerRequest) and gives the backend's answer as an
 * app.payment.PaymentOutcome; an answer that is not one means the order was taken under the id it
 * was sent with (an error fails the Single). 4 gives the route estimate of an order (a
 * session.OrderModel) on its way, as an Observable of one routing.RouteEstimate: neither the session
 * nor its backend serves an estimate request, so it is the order's own planned route
 * (routeInfo.route) to draw, with no arrival-time offset.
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
            case 4: {
                OrderModel order = (OrderModel) value;
                java.util.ArrayList<Object> routes = new java.util.ArrayList<>();
                if (order.routeInfo != null && order.routeInfo.route != null) {
                    routes.add(order.routeInfo.route);
                }
                return io.reactivex.rxjava3.core.Observable.just(new routing.RouteEstimate(null, routes));
            }
            default:
                throw new IllegalStateException("No session function of kind " + kind);
        }
    }
}
