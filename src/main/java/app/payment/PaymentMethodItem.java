package app.payment;

import model.PaymentMethod;

/** One entry of a selection of payment methods: the method it stands for. */
public final class PaymentMethodItem {
    public final PaymentMethod kind;

    public PaymentMethodItem(PaymentMethod kind) {
        this.kind = kind;
    }
}
