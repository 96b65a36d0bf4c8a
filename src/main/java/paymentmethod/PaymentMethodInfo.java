package paymentmethod;

import app.paymentmethods.PaymentMethodKey;
import domain.PaymentMethodStatus;
import model.CardRef;

/**
 * What the server tells about one of the passenger's payment methods: its id, the label and
 * caption the list shows, its status, and whether the passenger prefers it. The store files the
 * method by the same data (its key is the id, its primary flag the preference).
 */
public class PaymentMethodInfo extends PaymentMethodKey {
    public final CardRef id;
    public final String label;
    public final String caption;
    public final PaymentMethodStatus status;
    public final boolean preferred;

    public PaymentMethodInfo(CardRef id, CardRef cardRef, String label, String caption, PaymentMethodStatus status, boolean preferred) {
        super(id, cardRef, preferred);
        this.id = id;
        this.label = label;
        this.caption = caption;
        this.status = status;
        this.preferred = preferred;
    }
}
