package domain;

import model.PaymentMethod;

/**
 * The conditions of a fee: the payment method it is charged for (null: any method).
 */
public final class ChargeDetails {
    public final PaymentMethod paymentMethod;

    public ChargeDetails(PaymentMethod paymentMethod) {
        this.paymentMethod = paymentMethod;
    }
}
