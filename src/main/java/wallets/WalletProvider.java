package wallets;

/**
 * A provider a new wallet can be made with: its kind and the name it is offered under.
 */
public final class WalletProvider {
    public final WalletType type;
    public final String name;

    public WalletProvider(WalletType type, String name) {
        this.type = type;
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
