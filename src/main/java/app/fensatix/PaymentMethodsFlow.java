package app.fensatix;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

/**
 * The payment methods' flow of an order; its refresh stream is told each time the methods must be
 * loaded again.
 */
public final class PaymentMethodsFlow {
    public final BehaviorSubject<Object> refreshSubject = BehaviorSubject.create();
}
