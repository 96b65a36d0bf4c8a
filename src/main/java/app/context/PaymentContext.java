package app.context;

/** The payment flow that a wallet operation belongs to (the top-up, the order ...), passed on to the screens it opens. */
public final class PaymentContext {
    public final String name;

    public PaymentContext(String name) {
        this.name = name;
    }
}
