package paymentmethod;

/**
 * One of the passenger's payment methods in the payment list, with the server's data about it
 * (a {@link PaymentMethodInfo}); each kind of method is a subclass.
 */
public class PaymentMethodEntry {
    public final Object data;

    public PaymentMethodEntry(Object data) {
        this.data = data;
    }
}
