package wallet;

/** A user action on the wallets screen (a WalletAction) with its payload, for its presenter. */
public class WalletAction2 extends core.Action {
    public WalletAction2(Enum<?> type, Object payload) {
        super(type, payload);
    }
}
