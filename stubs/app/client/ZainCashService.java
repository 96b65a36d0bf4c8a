package app.client;

import io.reactivex.rxjava3.core.Maybe;

import model.CardRef;

/**
 * Stand-in for the ZainCash payment provider's client, which can't be had here: asked for the
 * method a gateway offers, it answers that the gateway offers none, so a top-up through it is
 * not paid.
 */
public final class ZainCashService {
    /** The method that the gateway with this provider id offers: none here. */
    public Maybe load(CardRef id) {
        return Maybe.empty();
    }
}
