package screen;

/** The payment type that the order screen shows: the method and its label. */
public final class PaymentTypeState {
    public final Object method;
    public final String label;

    public PaymentTypeState(Object method, String label) {
        this.method = method;
        this.label = label;
    }
}
