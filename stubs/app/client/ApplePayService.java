package app.client;

import app.fare.GatewayType;

import io.reactivex.rxjava3.core.Maybe;

import model.CardRef;

/**
 * Stand-in for the Apple Pay client (native or through Stripe), which can't be had here: asked
 * for the smallest amount a gateway takes, it answers that the gateway takes none, so the
 * top-up through it is not paid.
 */
public final class ApplePayService {
    /** The smallest amount (an app.fare.FareRequest) the gateway takes with this kind of Apple Pay: none here. */
    public Maybe minimumAmount(CardRef gateway, GatewayType type) {
        return Maybe.empty();
    }
}
