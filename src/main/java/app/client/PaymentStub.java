package app.client;

import app.api.AddPaymentMethodRequest;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;

import java.util.List;

/** The payment method calls of the backend. */
public interface PaymentStub {
    /** Pays the request's trip with the method that it carries. */
    Completable addPaymentMethod(AddPaymentMethodRequest request);

    /** The account's payment methods: the current list, then each change. */
    Observable<List> paymentMethods();
}
