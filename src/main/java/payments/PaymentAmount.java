package payments;

import money.Money;

/** The amount of a payment as the server answers it. */
public class PaymentAmount {
    public Money value;
}
