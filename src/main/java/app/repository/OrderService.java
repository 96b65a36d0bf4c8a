package app.repository;

/** The backend service of the passenger's wallet orders (what the wallet screen's order repository reads). */
public interface OrderService {
    /**
     * Whether the passenger's Pix account at the gateway is complete (the wallet screen asks
     * for its details when not); empty when the backend does not know the gateway.
     */
    io.reactivex.rxjava3.core.Maybe<Boolean> lookup(model.CardRef gateway);
}
