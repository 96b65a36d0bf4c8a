package app.parent;

import app.inject.Provider;
import app.wallet.WalletDependencies;

/**
 * The dependencies that a child graph takes from the screen it serves: providers of the stores and
 * repositories that the wallet and tips flows read.
 */
public final class LocalizationDependencies {
    public final Provider chatRepositoryProvider;
    public final Provider tripRepositoryProvider;
    /** A dependency that must be present before any flow is built; its value is only checked. */
    public final Provider requiredProvider;
    public final Provider analyticsLoggerProvider;
    public final Provider paymentCardsProvider;
    public final Provider paymentStoreProvider;
    public final Provider receiptStoreProvider;
    public final Provider journeyStoreProvider;
    public final Provider profileStoreProvider;
    public final Provider couponStoreProvider;
    public final Provider settingsStoreProvider;

    public LocalizationDependencies(Provider chatRepositoryProvider, Provider tripRepositoryProvider, Provider requiredProvider,
            Provider analyticsLoggerProvider, Provider paymentCardsProvider, Provider paymentStoreProvider,
            Provider receiptStoreProvider, Provider journeyStoreProvider, Provider profileStoreProvider,
            Provider couponStoreProvider, Provider settingsStoreProvider) {
        this.chatRepositoryProvider = chatRepositoryProvider;
        this.tripRepositoryProvider = tripRepositoryProvider;
        this.requiredProvider = requiredProvider;
        this.analyticsLoggerProvider = analyticsLoggerProvider;
        this.paymentCardsProvider = paymentCardsProvider;
        this.paymentStoreProvider = paymentStoreProvider;
        this.receiptStoreProvider = receiptStoreProvider;
        this.journeyStoreProvider = journeyStoreProvider;
        this.profileStoreProvider = profileStoreProvider;
        this.couponStoreProvider = couponStoreProvider;
        this.settingsStoreProvider = settingsStoreProvider;
    }

    /** A new set of the wallet's dependencies, read from these providers. */
    public WalletDependencies walletDependencies() {
        return new WalletDependencies(paymentCardsProvider, paymentStoreProvider);
    }
}
