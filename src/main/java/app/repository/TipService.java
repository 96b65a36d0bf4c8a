package app.repository;

/** The backend service of the passenger's default tip (what the wallet screen's tip repository reads). */
public interface TipService {
    /**
     * Whether the passenger's mobile money (MTN, M-Pesa) account at the gateway is complete (the
     * wallet screen asks for its details when not); empty when the backend does not know the
     * gateway.
     */
    io.reactivex.rxjava3.core.Maybe<Boolean> lookup(model.CardRef gateway);
}
