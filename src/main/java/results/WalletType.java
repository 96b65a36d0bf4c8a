package results;

/**
 * The user's actions on the wallet screen (reported as WalletEvents); the constants come with
 * the screen that reports them.
 */
public enum WalletType {
}
