package app.dispatch8;

/**
 * Holds the source of the wallet screen's data (an app.repository.WalletCache); the app graph's
 * trip state, which the payment method screen reads as its source holder too.
 */
public final class WalletDataSource extends SourceHolder {
    public WalletDataSource(Object source) {
        super(source);
    }
}
