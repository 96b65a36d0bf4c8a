package forms;

/**
 * The form a payment is entered on for one payment method (M-Pesa has its own): the method it is
 * for.
 */
public class PaymentForm {
    public final Object method;

    public PaymentForm(Object method) {
        this.method = method;
    }
}
