package app.remote;

import app.api.AddPaymentMethodRequest;
import app.client.PaymentStub;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;

import java.util.Collections;
import java.util.List;

import requests.RequestError;

/**
 * Stand-in for the backend's payment method service (a host that can't be had here): the account
 * has no saved payment method, and every payment is declined.
 */
public final class PaymentBackend implements PaymentStub {
    /** The code of a declined payment. */
    public static final int DECLINED = 402;

    @Override
    public Completable addPaymentMethod(AddPaymentMethodRequest request) {
        return Completable.error(new RequestError(DECLINED));
    }

    @Override
    public Observable<List> paymentMethods() {
        return Observable.just(Collections.emptyList());
    }
}
