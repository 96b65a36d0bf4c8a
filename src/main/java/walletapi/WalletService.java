package walletapi;

import api.TripAvailabilityParams;

import app.dispatch8.PaymentRepository;

import domain.Payable;

import io.reactivex.rxjava3.core.Single;

import model.CardRef;

import payment.MerchantGateways;

import payments.PaymentMethod;

import session.FirebaseSession;

import types.ApiPaymentType;

/**
 * The wallet's payments, sent to the backend over its session: a top-up paid with a saved
 * method, or a new Pix or Fawry payment whose code the passenger pays with. The backend answers
 * each with a payments.PaymentResult (of the method's kind).
 */
public final class WalletService extends PaymentRepository {
    /** The wallet calls of the backend (a cards.WalletApi). */
    public final Object api;
    public final FirebaseSession session;
    /** The saved cards' tokens (an app.tokens.TokenRepository): a card top-up's security code is encrypted with its card's key. */
    public final Object cardStore;
    /** What a GoPay, ZainCash or Dana top-up loads the passenger's account of that provider with (repository.TicketStore, ProviderLookup, ReceiptStore). */
    public final Object goPayInteractor;
    public final Object zainCashInteractor;
    public final Object danaInteractor;

    public WalletService(Object api, FirebaseSession session) {
        this(api, session, new PaymentRepository(null, null, null, null, null, null), null, null, null, null);
    }

    /** A wallet service whose top-ups also charge through the providers' sources and charge service of payments. */
    public WalletService(Object api, FirebaseSession session, PaymentRepository payments, Object cardStore,
            Object goPayInteractor, Object zainCashInteractor, Object danaInteractor) {
        super(payments.titledAmountSource, payments.promoBannerSource, payments.linkedWalletSource,
                payments.chargeService, payments.sessionFactory, payments.tokenProvider);
        this.api = api;
        this.session = session;
        this.cardStore = cardStore;
        this.goPayInteractor = goPayInteractor;
        this.zainCashInteractor = zainCashInteractor;
        this.danaInteractor = danaInteractor;
    }

    /** A payment into a wallet: its amount, and how it is paid. */
    public static final class TopUpRequest {
        public final CardRef wallet;
        public final MerchantGateways merchant;
        public final Payable amount;
        public final ApiPaymentType type;
        public final PaymentMethod method;
        public final String cvv;

        public TopUpRequest(CardRef wallet, MerchantGateways merchant, Payable amount, ApiPaymentType type,
                PaymentMethod method, String cvv) {
            this.wallet = wallet;
            this.merchant = merchant;
            this.amount = amount;
            this.type = type;
            this.method = method;
            this.cvv = cvv;
        }
    }

    /** Tops up the wallet with the saved method (its CVV when the card asks for one, else null). */
    public Single topUp(CardRef wallet, PaymentMethod method, Payable amount, String cvv) {
        return session.send(new TopUpRequest(wallet, null, amount, null, method, cvv));
    }

    /** Tops up the wallet through the gateway of the type (GoPay, DANA, ZainCash ...), with no saved method. */
    public Single topUp(CardRef wallet, MerchantGateways merchant, Payable amount, ApiPaymentType type) {
        return session.send(new TopUpRequest(wallet, merchant, amount, type, null, null));
    }

    /**
     * Asks the backend whether the wallet can pay for the order's tariffs; the answer is an
     * api.ServiceListResult with an api.WalletTariffStatus for each tariff.
     */
    public Single checkAvailability(TripAvailabilityParams params) {
        return session.send(params);
    }

    /** Starts a Pix payment into the wallet; the answer carries the Pix code. */
    public Single createPixPayment(CardRef wallet, MerchantGateways merchant, Payable amount) {
        return session.send(new TopUpRequest(wallet, merchant, amount, ApiPaymentType.BY_PIX, null, null));
    }

    /** Starts a Fawry payment into the wallet; the answer carries the Fawry reference. */
    public Single createFawryPayment(CardRef wallet, MerchantGateways merchant, Payable amount) {
        return session.send(new TopUpRequest(wallet, merchant, amount, ApiPaymentType.BY_FAWRY, null, null));
    }
}
