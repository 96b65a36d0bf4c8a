package app.wallet;

import app.inject.Provider;

/** What a wallet service reads on its own: the saved payment cards and the payment store. */
public final class WalletDependencies {
    public final Provider paymentCards;
    public final Provider paymentStore;

    public WalletDependencies(Provider paymentCards, Provider paymentStore) {
        this.paymentCards = paymentCards;
        this.paymentStore = paymentStore;
    }
}
