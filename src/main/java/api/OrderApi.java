package api;

import io.reactivex.rxjava3.core.Single;

import model.CardRequest;

/** The order calls of the backend session. */
public interface OrderApi {
    /** Checks the card that an order is paid with; the answer tells whether it can still pay. */
    Single checkCard(CardRequest request);
}
