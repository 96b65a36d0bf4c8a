package account;

/**
 * An event of the wallet screens.
 */
public class WalletAction2<T> extends core.Action {

    public WalletAction2(WalletAction type, T payload) {
        super(type, payload);
    }
}
