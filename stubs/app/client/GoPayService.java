package app.client;

import datasource.GoPaySource;

import io.reactivex.rxjava3.core.Single;

import model.CardRef;

/**
 * Stand-in for the GoPay payment provider's client, which can't be had here: asked for the method a
 * gateway offers, it answers a method with nothing in it (no label, no caption): the gateway offers
 * none, so a top-up through it is not paid.
 */
public final class GoPayService implements GoPaySource {
    /** The method that the gateway with this provider id offers: none here. */
    @Override
    public Single find(CardRef id) {
        return Single.just(new gopay.GoPayPaymentMethod(new paymentmethod.PaymentMethodInfo(id, null, null, null, null, false)));
    }
}
