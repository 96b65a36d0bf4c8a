package app.localization;

import java.util.function.Supplier;

/**
 * The providers of the wallet screen's backend services (its orders, default tip and balances)
 * and of its payment platform, as the app component hands them out.
 */
public final class ServiceProviders {
    public final Supplier<?> orderServiceProvider;
    public final Supplier<?> tipServiceProvider;
    public final Supplier<?> balanceServiceProvider;
    private final Supplier<?> paymentPlatformProvider;

    public ServiceProviders(Supplier<?> orderServiceProvider, Supplier<?> tipServiceProvider,
            Supplier<?> balanceServiceProvider, Supplier<?> paymentPlatformProvider) {
        this.orderServiceProvider = orderServiceProvider;
        this.tipServiceProvider = tipServiceProvider;
        this.balanceServiceProvider = balanceServiceProvider;
        this.paymentPlatformProvider = paymentPlatformProvider;
    }

    /** The payment platform of the wallet screen (an app.platform.RecaptchaPlatform, as the caller's field types it). */
    @SuppressWarnings("unchecked")
    public <T> T providePaymentPlatform() {
        return (T) paymentPlatformProvider.get();
    }
}
