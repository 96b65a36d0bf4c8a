package app.order;

/** How an order may be paid with Apple Pay: the provider that takes the payment. */
public final class ApplePayConfig {
    public final ApplePayProvider provider;

    public ApplePayConfig(ApplePayProvider provider) {
        this.provider = provider;
    }
}
