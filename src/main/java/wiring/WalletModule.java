package wiring;

import flow.StateHolder;

import payments.WalletState;

import wallets.WalletHolder;

/** The wallet's module: the state of the passenger's wallet that screens read. */
public final class WalletModule {
    private final StateHolder walletState = new StateHolder(new WalletHolder(new WalletState()), 1);

    public StateHolder walletState() {
        return walletState;
    }
}
