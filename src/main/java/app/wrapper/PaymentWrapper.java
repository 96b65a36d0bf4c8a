package app.wrapper;

/** A server answer around its payment data. */
public final class PaymentWrapper {
    public final Object value;

    public PaymentWrapper(Object value) {
        this.value = value;
    }
}
