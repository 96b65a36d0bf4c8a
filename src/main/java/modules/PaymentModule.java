package modules;

import cards.PaymentIcons;

/**
 * Dependency-injection module of the payment part: its suppliers give the payment and top-up
 * methods the app offers, and the icons of the bank cards.
 */
public final class PaymentModule {
    private final PaymentIcons icons = new PaymentIcons();

    /** The icons of the bank cards. */
    public PaymentIcons paymentIcons() {
        return icons;
    }
}
