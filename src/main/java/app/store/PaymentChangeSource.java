package app.store;

import io.reactivex.rxjava3.core.Observable;

/** What tells the payment screens that the passenger's payment methods changed. */
public interface PaymentChangeSource {

    Observable<Object> changes();
}
