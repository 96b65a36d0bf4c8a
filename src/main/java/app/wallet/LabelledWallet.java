/*
 * A WalletState built from an existing one, with an extra mutable label.
 */
package app.wallet;

import wallets.WalletState;

public final class LabelledWallet extends WalletState {
    public String label;

    public LabelledWallet(WalletState walletState) {
        super(walletState);
    }
}
