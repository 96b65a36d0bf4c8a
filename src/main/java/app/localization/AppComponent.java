package app.localization;

import app.card.CardStore;
import app.dispatch8.BalanceUseCase;
import app.factory.CardRepository;
import app.inject.Provider;

import core.CoreComponent;

import platform.RecaptchaPlatform;

/**
 * The wallet's part of the app's dependency scope: its stores and repositories, the clients of
 * the payment providers that top up the wallet (each given by its provider, made when asked),
 * and the interactors that open the wallet's screens.
 */
public final class AppComponent {
    public final CoreComponent core;
    public final Interactors interactors;
    public final Provider applePayServiceProvider;
    public final Provider pixServiceProvider;
    public final Provider mtnServiceProvider;
    public final Provider goPayServiceProvider;
    public final Provider danaServiceProvider;
    public final Provider zainCashServiceProvider;
    public final Provider fawryServiceProvider;
    /**
     * The backend session that the providers' clients ask the passenger's gateway accounts of
     * (set by whoever makes the component; null: they know no account).
     */
    public session.FirebaseSession backend;
    private final RecaptchaPlatform paymentRepository;
    private final CardStore cardRepository;
    private final BalanceUseCase balanceUseCase;
    /** The wallet's payments: fees, records and top-ups (an app.dispatch8.WalletRepository). */
    private final Object walletRepository;

    public AppComponent(CoreComponent core, CardRepository topUpInteractor, RecaptchaPlatform paymentRepository,
            CardStore cardRepository, BalanceUseCase balanceUseCase, Object walletRepository) {
        this.core = core;
        this.interactors = new Interactors(topUpInteractor);
        this.paymentRepository = paymentRepository;
        this.cardRepository = cardRepository;
        this.balanceUseCase = balanceUseCase;
        this.walletRepository = walletRepository;
        this.applePayServiceProvider = app.client.ApplePayService::new;
        this.pixServiceProvider = () -> new app.client.PixService(new app.walletdata.GatewayAccounts(backend));
        this.mtnServiceProvider = () -> new app.client.MtnService(new app.walletdata.GatewayAccounts(backend));
        this.goPayServiceProvider = app.client.GoPayService::new;
        this.danaServiceProvider = app.client.DanaService::new;
        this.zainCashServiceProvider = app.client.ZainCashService::new;
        this.fawryServiceProvider = () -> new app.client.FawryService(new app.walletdata.GatewayAccounts(backend));
    }

    /** The passenger's saved payment methods (the cards a top-up can be paid with). */
    public RecaptchaPlatform paymentRepository() {
        return paymentRepository;
    }

    /** The wallets' top-up limits. */
    public CardStore cardRepository() {
        return cardRepository;
    }

    /** The wallets' balances. */
    public BalanceUseCase balanceUseCase() {
        return balanceUseCase;
    }

    /** The wallet's payments: fees, records and top-ups (an app.dispatch8.WalletRepository). */
    @SuppressWarnings("unchecked")
    public <T> T walletRepository() {
        return (T) walletRepository;
    }

    /** The interactors that open the wallet's screens. */
    public static final class Interactors {
        private final CardRepository topUpInteractor;

        public Interactors(CardRepository topUpInteractor) {
            this.topUpInteractor = topUpInteractor;
        }

        /** Opens the screens of a top-up (card and account choice) and gives their answers. */
        public CardRepository topUpInteractor() {
            return topUpInteractor;
        }
    }
}
