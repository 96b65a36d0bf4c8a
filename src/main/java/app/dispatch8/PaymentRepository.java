package app.dispatch8;

/**
 * The payment providers' method sources that an order payment reads: titled amounts
 * (datasource.TitledAmountSource), promo banners (datasource.PromoBannerSource) and linked wallets
 * (datasource.LinkedWalletSource).
 */
public final class PaymentRepository {
    public final Object titledAmountSource;
    public final Object promoBannerSource;
    public final Object linkedWalletSource;

    public PaymentRepository(Object titledAmountSource, Object promoBannerSource, Object linkedWalletSource) {
        this.titledAmountSource = titledAmountSource;
        this.promoBannerSource = promoBannerSource;
        this.linkedWalletSource = linkedWalletSource;
    }
}
