package app.rules;

import app.order.PaymentMethodHolder;

/** How the payment screens compare the ways to pay. */
public final class PaymentRules {
    private PaymentRules() {
    }

    /**
     * Whether the two holders are of the same kind of payment (cash, card, wallet ...), whatever
     * card or account each names; nothing chosen (a null second holder) matches no kind.
     */
    public static boolean sameGroup(PaymentMethodHolder holder, PaymentMethodHolder chosen) {
        return chosen != null && holder.method == chosen.method;
    }
}
