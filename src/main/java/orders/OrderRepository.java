package orders;

/**
 * The order screen's repository, by kind: 26 the one that reads the region through its source; 0
 * the trip screen's, on the backend API service, that changes an order's tip.
 */
public final class OrderRepository {
    /** Where the repository reads from (an app.payment.SourceHolder). */
    public final Object source;
    public final int kind;

    public OrderRepository(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    /** The repository on the backend API service (an app.network.ApiService). */
    public OrderRepository(Object source) {
        this(source, 0);
    }

    /**
     * Sets the tip of the order (with the coupon it uses, null when none) at the backend; completes
     * once the backend has taken it.
     */
    public io.reactivex.rxjava3.core.Completable updateTip(model.CardRef orderId, String couponId, double amount) {
        app.order.UpdateOrderPassengerRequest request = new app.order.UpdateOrderPassengerRequest();
        request.orderId = orderId;
        request.couponId = couponId == null ? null : new model.CardRef(couponId);
        request.tips = amount;
        return ((com.lanviren.taxi.android.application.PassengerApplication) config.perf.LocalPrefsStore.getAppContext())
                .getBackendSession().send(request).ignoreElement();
    }
}
