// Stand-in for the card payment gateways' SDKs (Braintree, Flocash, Fawry and the others that
// app.order.AddCardInfo names), which take a card's details for the passenger's account at the
// gateway: they can't be had here, so every card is declined and none is saved.
package cardgateway;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

import payment.CardDetails;

/** The card gateways: adding a card to the passenger's account; here every card is declined. */
public final class CardGateway {

    /** A card that the gateway declined. */
    public static final class DeclinedException extends Exception {
        public DeclinedException() {
            super("The card was declined");
        }
    }

    /**
     * Adds the card (its number, expiry and CVV, and the holder's name) through the first of the
     * gateways (their ids) that takes it, giving the id of the card saved: here none takes it, the
     * answer is always {@link DeclinedException}.
     */
    public Single<String> addCard(List<?> gatewayIds, CardDetails card, String holderName) {
        return Single.error(new DeclinedException());
    }
}
