package selection;

import model.PaymentMethod;

/**
 * The payment chosen for an order: the method, and the card it is paid with (null for none).
 */
public final class PaymentSelection {
    public final PaymentMethod method;
    public final String card;

    public PaymentSelection(PaymentMethod method, String card) {
        this.method = method;
        this.card = card;
    }
}
