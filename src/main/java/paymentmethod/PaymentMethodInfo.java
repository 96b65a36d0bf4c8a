package paymentmethod;

import domain.PaymentMethodStatus;
import model.CardRef;

/**
 * What the server tells about one of the passenger's payment methods: its id, the label and
 * caption the list shows, its status, and whether the passenger prefers it.
 */
public class PaymentMethodInfo {
    public final CardRef id;
    public final String label;
    public final String caption;
    public final PaymentMethodStatus status;
    public final boolean preferred;

    public PaymentMethodInfo(CardRef id, String label, String caption, PaymentMethodStatus status, boolean preferred) {
        this.id = id;
        this.label = label;
        this.caption = caption;
        this.status = status;
        this.preferred = preferred;
    }
}
