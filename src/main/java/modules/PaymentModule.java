package modules;

import app.dispatch8.PaymentMethodStore;
import app.paymentmethods.PaymentMethodSetSupplier;

import cards.CardStore;
import cards.PaymentIcons;

import paymentconfig.PaymentConfig;

/**
 * Dependency-injection module of the payment part: its suppliers give the payment and top-up
 * methods the app offers, and the icons of the bank cards.
 */
public final class PaymentModule extends com.google.firebase.messaging.q_2 {
    private final PaymentIcons icons = new PaymentIcons();
    private final CardStore cards = new CardStore();
    private final PaymentConfig config = new PaymentConfig(cards);
    private final PaymentMethodStore methods = new PaymentMethodStore();

    {
        // The sets of methods the app offers, as the app graph reads them: c the top-up methods, d the
        // payment methods.
        c = new PaymentMethodSetSupplier(this, 1);
        d = new PaymentMethodSetSupplier(this, 0);
    }

    public PaymentModule() {
    }

    /** The module of a screen's graph: its main binding (a screen's repository) is {@link #b()}'s. */
    public PaymentModule(Object mainBinding) {
        this.a = mainBinding;
    }

    /** The icons of the bank cards. */
    public PaymentIcons paymentIcons() {
        return icons;
    }

    /** The payment settings: the saved cards. */
    public PaymentConfig paymentConfig() {
        return config;
    }

    /** The passenger's payment methods grouped by their card, that the order screen picks from. */
    public PaymentMethodStore paymentMethodStore() {
        return methods;
    }
}
