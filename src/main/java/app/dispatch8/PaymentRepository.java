package app.dispatch8;

/**
 * The payment providers' method sources that an order payment reads: titled amounts
 * (datasource.TitledAmountSource), promo banners (datasource.PromoBannerSource) and linked wallets
 * (datasource.LinkedWalletSource); and where a charge for an order is sent: the gateway's charge
 * service (datasource.ChargeService), the payment sessions that GoPay and Dana charges name
 * (sessions.SessionFactory) and the token a titled-amount charge carries
 * (app.recaptcha2.TokenProvider). The wallet's top-ups charge through a walletapi.WalletService, which
 * is one. A card charge encrypts its CVV with the card's key from the token repository
 * ({@link #cardCache}, an app.tokens.TokenRepository; set where it is made).
 */
public class PaymentRepository {
    public final Object titledAmountSource;
    public final Object promoBannerSource;
    public final Object linkedWalletSource;
    public final Object chargeService;
    public final Object sessionFactory;
    public final Object tokenProvider;
    public Object cardCache;

    public PaymentRepository(Object titledAmountSource, Object promoBannerSource, Object linkedWalletSource,
            Object chargeService, Object sessionFactory, Object tokenProvider) {
        this.titledAmountSource = titledAmountSource;
        this.promoBannerSource = promoBannerSource;
        this.linkedWalletSource = linkedWalletSource;
        this.chargeService = chargeService;
        this.sessionFactory = sessionFactory;
        this.tokenProvider = tokenProvider;
    }
}
