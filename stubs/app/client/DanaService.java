package app.client;

import datasource.DanaMethodSource;

import io.reactivex.rxjava3.core.Single;

import model.CardRef;

/**
 * Stand-in for the DANA e-wallet payment provider's client, which can't be had here: asked for the method a
 * gateway offers, it answers a method with nothing in it (no label, no caption): the gateway offers
 * none, so a top-up through it is not paid.
 */
public final class DanaService implements DanaMethodSource {
    /** The method that the gateway with this provider id offers: none here. */
    @Override
    public Single find(CardRef id) {
        return Single.just(new dana.DanaPaymentMethod(new paymentmethod.PaymentMethodInfo(id, null, null, null, null, false)));
    }
}
