package api;

import io.reactivex.rxjava3.core.Single;

import app.order.AddCardInfoRequest;

import model.CardRequest;

/** The order calls of the backend session. */
public interface OrderApi {
    /** Checks the card that an order is paid with; the answer tells whether it can still pay. */
    Single checkCard(CardRequest request);

    /**
     * Asks for the details that adding a payment account needs at each of the gateways; the
     * answer is an app.order.AddCardInfoResponse.
     */
    Single getAddPaymentAccountInfos(AddCardInfoRequest request);
}
