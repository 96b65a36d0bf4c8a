package app.fensatix;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

/**
 * The payment methods' flow of an order; its refresh stream is told each time the methods must be
 * loaded again.
 */
public final class PaymentMethodsFlow {
    public final BehaviorSubject<Object> refreshSubject = BehaviorSubject.create();
    /** Where the passenger's last payment method choices are kept (an account.sync.AccountPreferences); null when none. */
    public final Object accountPreferences;
    /** The client that the flow's requests go through; null when none. */
    public final Object client;

    public PaymentMethodsFlow() {
        this(null, null);
    }

    public PaymentMethodsFlow(Object accountPreferences, Object client) {
        this.accountPreferences = accountPreferences;
        this.client = client;
    }
}
