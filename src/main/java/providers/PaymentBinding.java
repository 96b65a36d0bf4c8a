package providers;

import model.ProviderType;

/** The payment providers that a payment method is bound to: the main one and the fallback. */
public final class PaymentBinding {
    public final ProviderType primaryType;
    public final ProviderType secondaryType;

    public PaymentBinding(ProviderType primaryType, ProviderType secondaryType) {
        this.primaryType = primaryType;
        this.secondaryType = secondaryType;
    }
}
