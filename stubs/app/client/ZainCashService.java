package app.client;

import app.details.PaymentDetails;
import app.walletdata.WalletGateway;
import app.wrapper.PaymentWrapper;

import io.reactivex.rxjava3.core.Single;

import model.CardRef;

/**
 * Stand-in for the ZainCash payment provider's client, which can't be had here: asked for the
 * method a gateway offers, it answers that the gateway offers none, so a top-up through it is
 * not paid.
 */
public final class ZainCashService implements WalletGateway {
    /** The methods that the gateway with this provider id offers: none here. */
    @Override
    public Single load(CardRef id) {
        return Single.just(new PaymentWrapper(new PaymentDetails(null, null)));
    }
}
