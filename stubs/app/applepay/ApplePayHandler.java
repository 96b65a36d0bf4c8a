// Stand-in for the Apple Pay gateway (native Apple Pay and Apple Pay through Stripe), which can't be had here.
package app.applepay;

import app.checkout.PaymentSelection;
import app.order.ApplePayConfig;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import java.util.Collections;

import model.PaymentMethod;

import requests.RequestError;

import trips.Trip;

/**
 * The Apple Pay side of a trip's payment. Here Apple Pay is never available: a trip can be paid
 * only in cash, it is to be paid in cash, and every Apple Pay payment asked for is declined.
 */
public final class ApplePayHandler {
    /** The code of a declined payment. */
    public static final int DECLINED = 402;

    public final Dependencies dependencies = new Dependencies();

    /** What the gateway's flows are built on. */
    public static final class Dependencies {
        /** The backend's realtime client that the Stripe flow hears the payment's outcome on; none here. */
        public Object realtime;
    }

    /** Asks the wallet for a payment of the trip; declined. */
    public Maybe requestPayment(Trip trip, ApplePayConfig config) {
        return Maybe.error(new RequestError(DECLINED));
    }

    /** The methods (model.PaymentMethod) that the trip can be paid with, then each change: cash only. */
    public Observable observeStatus(Trip trip) {
        return Observable.just(Collections.singletonList(PaymentMethod.CASH));
    }

    /** How the trip is to be paid: in cash. */
    public Single loadStatus(Trip trip) {
        return Single.just(new PaymentSelection(PaymentMethod.CASH, null));
    }
}
