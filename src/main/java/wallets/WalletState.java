package wallets;

/**
 * A wallet's state as the wallet screens show it; subclasses copy it and add what they show
 * beside it (a label).
 */
public class WalletState {
    /** Starts from the state of another wallet (it holds nothing of its own yet). */
    public WalletState(WalletState other) {
    }
}
