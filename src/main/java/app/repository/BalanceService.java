package app.repository;

/** The backend service of the passenger's wallet balances (what the wallet screen's balance repository reads). */
public interface BalanceService {
    /**
     * Whether the passenger's Fawry account at the gateway is complete (the wallet screen asks
     * for its details when not); empty when the backend does not know the gateway.
     */
    io.reactivex.rxjava3.core.Maybe<Boolean> lookup(model.CardRef gateway);
}
