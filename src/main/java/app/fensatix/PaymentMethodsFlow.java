package app.fensatix;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import app.order.PaymentMethodHolder;

import java.util.Collection;
import java.util.EnumMap;

import model.PaymentMethod;

/**
 * The payment methods' flow of an order; its refresh stream is told each time the methods must be
 * loaded again. It picks the method to pay with from the passenger's saved choices (its
 * preferences) and payment settings, and else by its priority of method types.
 */
public final class PaymentMethodsFlow {
    /** The order in which method types are offered when nothing saved applies. */
    public static final PaymentMethod[] defaults = {
            PaymentMethod.CORPORATE_ACCOUNT, PaymentMethod.WALLET, PaymentMethod.CREDIT_CARD, PaymentMethod.CASH};

    public final BehaviorSubject<Object> refreshSubject = BehaviorSubject.create();

    /** Where the passenger's saved choices are kept (an account.sync.AccountPreferences or an account.PaymentPreferences); null when none. */
    public final Object preferences;
    /** The same, under the name the payment method screen reads it by. */
    public final Object accountPreferences;

    /**
     * The flow's second part: the client that its requests go through (the payment method screen
     * gives one) or the payment settings (the order screen gives a paymentconfig.PaymentConfig).
     */
    public final Object client;
    /** The same, under the name the order screen reads it by. */
    public final Object paymentConfig;

    /** The method types in the order they are tried (a PaymentMethod[]). */
    public final Object priority = defaults.clone();

    /** The flow's network side (an app.bootstrap2.NetworkCallback): its target gives the ids a new order is sent with. */
    public final Object callback = new app.bootstrap2.NetworkCallback(new app.dispatch8.DispatchService(), 0);

    /** The flow with no saved choices and no settings. */
    public static final PaymentMethodsFlow DEFAULT = new PaymentMethodsFlow();

    /** A flow with no saved choices and no settings. */
    public PaymentMethodsFlow() {
        this(null, null);
    }

    public PaymentMethodsFlow(Object preferences, Object client) {
        this.preferences = preferences;
        this.accountPreferences = preferences;
        this.client = client;
        this.paymentConfig = client;
    }

    /** The first method of the type among the methods grouped by type; null when there is none. */
    public static PaymentMethodHolder firstOfType(EnumMap byType, PaymentMethod type) {
        Collection methods = (Collection) byType.get(type);
        return methods == null || methods.isEmpty() ? null : (PaymentMethodHolder) methods.iterator().next();
    }
}
