package app.payments;

import payment.PaymentType;

/** The payment picked for an order: where it was picked from and how the trip is paid. */
public final class PaymentSelection {
    public Object origin;
    public PaymentType paymentType;
}
