package app.dispatch8;

/** Holds the source of the wallet screen's data (an app.repository.WalletCache). */
public final class WalletDataSource {
    public final Object source;

    public WalletDataSource(Object source) {
        this.source = source;
    }
}
