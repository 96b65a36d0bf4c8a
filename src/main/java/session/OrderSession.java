package session;

import io.reactivex.rxjava3.core.Maybe;

import order.Config;
import order.OrderRequest;

/**
 * The passenger's ordering session: the service's order settings, and the backend session that
 * an order's price requests go out over.
 */
public final class OrderSession {
    public final Object config;
    public final FirebaseSession backend;

    public OrderSession(Config config, FirebaseSession backend) {
        this.config = config;
        this.backend = backend;
    }

    /** Asks the backend for the order's fares; its answer, or empty when it gives none. */
    public Maybe requestOrder(OrderRequest request) {
        return backend.requestOrder(request);
    }
}
