package base;

import wallets.WalletEntry;

/**
 * Base of the models made about one of the passenger's wallets: keeps the wallet they concern.
 */
public abstract class WalletModel {
    /** The wallet this model is about. */
    public final WalletEntry wallet;

    protected WalletModel(WalletEntry wallet) {
        this.wallet = wallet;
    }
}
