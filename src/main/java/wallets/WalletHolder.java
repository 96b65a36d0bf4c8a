package wallets;

import payments.WalletState;

/** Holds the passenger's wallet. */
public final class WalletHolder {
    public final WalletState wallet;

    public WalletHolder(WalletState wallet) {
        this.wallet = wallet;
    }
}
