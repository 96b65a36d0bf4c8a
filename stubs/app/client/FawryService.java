package app.client;

import datasource.TitledAmountSource;

import io.reactivex.rxjava3.core.Maybe;

import model.CardRef;

/**
 * Stand-in for the Fawry payment provider's client, which can't be had here: asked for the method a
 * gateway offers, it answers that the gateway offers none, so a top-up through it is not paid.
 */
public final class FawryService implements TitledAmountSource {
    /** The method that the gateway with this provider id offers: none here. */
    @Override
    public Maybe find(CardRef id) {
        return Maybe.empty();
    }

    /** The account that the gateway with this provider id pays to: none here. */
    public Maybe fetch(CardRef id) {
        return Maybe.empty();
    }
}
