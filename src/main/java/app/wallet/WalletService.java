package app.wallet;

import app.callbacks.CallbackFactory;
import app.config.ConfigHolder;
import app.walletdata.WalletSource;
import app.recaptcha.RecaptchaClient;
import app.services.ServiceHolder;
import app.stores.AnalyticsLogger;
import app.stores.CouponStore;
import app.stores.JourneyStore;
import app.stores.PaymentCards;
import app.stores.PaymentStore;
import app.stores.ProfileStore;
import app.stores.ReceiptStore;
import app.stores.TripRepository;
import stores.SettingsStore;

/**
 * The passenger's wallet: pays trips with the saved cards and payment state, verified through
 * reCAPTCHA, with the receipts, journeys, profile, coupons and settings it reads.
 */
public final class WalletService {
    public final TripRepository tripRepository;
    public final ServiceHolder serviceHolder;
    public final PaymentCards paymentCards;
    public final AnalyticsLogger analyticsLogger;
    public final PaymentStore paymentStore;
    public final WalletDependencies walletDependencies;
    public final CallbackFactory callbackFactory;
    public final ReceiptStore receiptStore;
    public final JourneyStore journeyStore;
    public final ProfileStore profileStore;
    public final CouponStore couponStore;
    public final SettingsStore settingsStore;
    public final ConfigHolder configHolder;
    public final RecaptchaClient recaptchaClient;

    public WalletService(TripRepository tripRepository, ServiceHolder serviceHolder, PaymentCards paymentCards,
            AnalyticsLogger analyticsLogger, PaymentStore paymentStore, WalletDependencies walletDependencies,
            CallbackFactory callbackFactory, ReceiptStore receiptStore, JourneyStore journeyStore,
            ProfileStore profileStore, CouponStore couponStore, SettingsStore settingsStore,
            ConfigHolder configHolder, RecaptchaClient recaptchaClient) {
        this.tripRepository = tripRepository;
        this.serviceHolder = serviceHolder;
        this.paymentCards = paymentCards;
        this.analyticsLogger = analyticsLogger;
        this.paymentStore = paymentStore;
        this.walletDependencies = walletDependencies;
        this.callbackFactory = callbackFactory;
        this.receiptStore = receiptStore;
        this.journeyStore = journeyStore;
        this.profileStore = profileStore;
        this.couponStore = couponStore;
        this.settingsStore = settingsStore;
        this.configHolder = configHolder;
        this.recaptchaClient = recaptchaClient;
    }

    /** The merchants of the passenger's wallets, where the wallet repository looks a wallet up by id. */
    public final WalletSource source = new WalletSource();
}
