package paymentmethod;

/**
 * A payment method the charge pays with the passenger's current token (TitledAmountPaymentData),
 * listed with a label and caption like the others.
 */
public final class TitledAmount extends PaymentMethodEntry {
    public TitledAmount(Object data) {
        super(data);
    }
}
