/*
 * Drives the wallet top-up screen for one PaymentState. The constructor pulls repositories and
 * per-provider use cases from the wallet component. onStart loads the balance and the top-up
 * limit, then starts the flow that matches state.status. onEvent handles screen events: close,
 * change of method, entered amount and continue. Results return through TopUpEventConsumer
 * instances keyed by caseId; they write the shared fields minimumAmount, maximumAmount,
 * pendingPayment, enteredAmount and balanceOk and send WalletAction updates, while TopUpMapper
 * supplies the mapping steps. Every subscription goes into the inherited subscriptions
 * CompositeDisposable. Continue reads these fields as they stand, so it checks only the limits
 * that have already arrived.
 */
package wallet;

import analytics.Analytics;
import app.bootstrap.CallbackDispatcher;
import app.bootstrap.FlowFunctions;
import app.card.CardStore;
import app.checks.NullChecks;
import app.client.ApplePayService;
import app.client.Client;
import app.client.DanaService;
import app.client.FawryService;
import app.client.GoPayService;
import app.client.MtnService;
import app.client.PixService;
import app.client.ZainCashService;
import app.core.PresenterContext;
import app.dispatch2.DispatchMapper;
import app.dispatch8.ApplePayMapper;
import app.dispatch8.BalanceUseCase;
import app.dispatch8.RequestMapper;
import app.dispatch8.WalletBalanceMapper;
import app.dispatch8.WalletFieldMapper;
import app.dispatch8.WalletNameMapper;
import app.dispatch8.WalletRepository;
import app.dispatch8.WalletStatusMapper;
import app.dispatch8.WalletTokenMapper;
import app.factory.CardRepository;
import app.factory.ListSupplier;
import app.factory.PassengerRouteConsumer;
import app.fare.GatewayType;
import billing.PaymentType;
import app.fare.TopUpType;
import app.handlers.BasePresenter;
import app.handling.TopUpErrorHandler;
import app.localization.AppComponent;
import app.util.ValueMapper;
import app.paymentmethods.PaymentMethodEntry;
import platform.RecaptchaPlatform;
import app.requests.TopUpRequestSupplier;
import app.handlers.BasePresenter2;
import app.topupscreen.TopUpScreenModel;
import app.services.ServiceHolder;
import app.wallet.action.WalletAction;
import app.wallet.event.TopUpEvent;
import app.wallet.event.TopUpEventKind;
import model.CardRef;
import model.FareExpansion;
import domain.Payable;
import dependencies.AppDependencies;
import dependencies.Event;
import payment.MerchantGateways;
import payment.PaymentState;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFilter;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeMap;
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapMaybe;

import java.util.ArrayList;

public final class TopUpPresenter2
extends BasePresenter {
    public final ServiceHolder applePayUseCase;
    public final RecaptchaPlatform mtnUseCase;
    public final CallbackDispatcher goPayUseCase;
    public final BalanceUseCase balanceUseCase;
    public final CardStore cardRepository;
    public final CardRepository topUpInteractor;
    public final CallbackDispatcher danaUseCase;
    public final RecaptchaPlatform zainCashUseCase;
    public final WalletRepository walletRepository;
    public final RecaptchaPlatform paymentRepository;
    /**
     * The card method chosen for a BY_CARD top-up. Only consumer 4 sets it, so it stays null for
     * the other statuses and is passed to the fee and top-up requests that way.
     */
    public PaymentMethodEntry pendingPayment;
    public final ServiceHolder fawryUseCase;
    public final ServiceHolder pixUseCase;
    /**
     * The lowest allowed amount. When null, continue skips the minimum check.
     */
    public Payable minimumAmount;
    /**
     * The top-up limit, taken from the card stream started in onStart. When null, continue skips
     * the limit check.
     */
    public Payable maximumAmount;
    public final PaymentState state;
    /**
     * Null until the first amount event arrives. While it is null, continue does nothing and the
     * continue button stays disabled.
     */
    public Payable enteredAmount;
    /**
     * Starts as false and is overwritten with the top-up result, which may be null.
     */
    public Boolean balanceOk = Boolean.FALSE;

    public TopUpPresenter2(PresenterContext presenterContext, PaymentState state) {
        super(presenterContext);
        this.state = state;
        AppComponent appComponent = graph().walletComponent;
        AppDependencies appDependencies = appComponent.core.dependencies();
        // The dependencies are checked before any repository or service is taken from the
        // component.
        NullChecks.requireProvided(appDependencies);
        new TopUpScreenModel(appDependencies);
        paymentRepository = appComponent.paymentRepository();
        cardRepository = appComponent.cardRepository();
        balanceUseCase = appComponent.balanceUseCase();
        walletRepository = appComponent.walletRepository();
        ApplePayService applePayService = (ApplePayService) appComponent.applePayServiceProvider.get();
        applePayUseCase = new ServiceHolder(applePayService, 2);
        PixService pixService = (PixService) appComponent.pixServiceProvider.get();
        pixUseCase = new ServiceHolder(pixService, 4);
        MtnService mtnService = (MtnService) appComponent.mtnServiceProvider.get();
        // mtnUseCase is the use case that payWithProvider uses for every gateway type it receives,
        // BY_MPESA included.
        mtnUseCase = new RecaptchaPlatform(mtnService, 18);
        GoPayService goPayService = (GoPayService) appComponent.goPayServiceProvider.get();
        goPayUseCase = new CallbackDispatcher(goPayService, 23);
        DanaService danaService = (DanaService) appComponent.danaServiceProvider.get();
        danaUseCase = new CallbackDispatcher(danaService, 22);
        ZainCashService zainCashService = (ZainCashService) appComponent.zainCashServiceProvider.get();
        zainCashUseCase = new RecaptchaPlatform(zainCashService, 19);
        FawryService fawryService = (FawryService) appComponent.fawryServiceProvider.get();
        fawryUseCase = new ServiceHolder(fawryService, 3);
        topUpInteractor = appComponent.interactors.topUpInteractor();
        // Logged on every construction, whatever the status of the top-up.
        Analytics.log("Wallet_CardTopupChosen");
        viewFactory = new WalletViewFactory(6);
    }

    @Override
    public final void onStart() {
        super.onStart();
        PaymentState paymentState = this.state;
        PaymentType paymentType = paymentState.paymentType;
        // The currency is derived from the payment type code. With no payment type, the view
        // receives null.
        this.send(WalletAction.SET_CURRENCY, paymentType != null ? FareExpansion.expand(paymentType.code) : null);
        Boolean yes = Boolean.TRUE;
        this.send(WalletAction.SHOW_BACK_AS_CROSS, yes);
        this.send(WalletAction.SET_CONTINUE_BUTTON_TEXT, yes);
        BalanceUseCase balanceUseCase = this.balanceUseCase;
        CardRef origin = paymentState.origin;
        PaymentType originPaymentType = paymentState.paymentType;
        FareExpansion originCurrency = originPaymentType != null ? FareExpansion.expand(originPaymentType.code) : null;
        // The balance chain maps the fetched balance for the origin and its currency. TopUpMapper
        // case 2 turns an empty result into a zero Payable, and consumer 2 sends SHOW_BALANCE.
        Disposable balanceDisposable = balanceUseCase.service.fetch().map(new DispatchMapper(balanceUseCase, origin, originCurrency, 17)).map(new TopUpMapper(this, 2))
                .subscribe(new TopUpEventConsumer(this, 2));
        CardStore cardRepository = this.cardRepository;
        CardRef destination = paymentState.destination;
        PaymentType destinationPaymentType = paymentState.paymentType;
        FareExpansion destinationCurrency = destinationPaymentType != null ? FareExpansion.expand(destinationPaymentType.code) : null;
        // The second stream observes cards for the destination and its currency. Consumer 3 stores
        // the Optional it emits as maximumAmount.
        Disposable[] disposables = {balanceDisposable, cardRepository.observeCards().map(new DispatchMapper(cardRepository, destination, destinationCurrency, 16)).subscribe(new TopUpEventConsumer(this, 3))};
        CompositeDisposable compositeDisposable = this.subscriptions;
        compositeDisposable.addAll(disposables);
        this.send(WalletAction.SET_TOP_UP_TYPE, paymentState.status);
        TopUpType status = paymentState.status;
        // A card top-up waits for the card list (consumer 4) before a method and a minimum exist.
        // The branches for wallet-style gateways select the matching merchant gateway, store its
        // minimum and hide the card area.
        if (status == TopUpType.BY_CARD) {
            compositeDisposable.addAll(this.paymentRepository.observeCards().subscribe(new TopUpEventConsumer(this, 4)));
        } else if (status == TopUpType.BY_NATIVE_APPLE_PAY || status == TopUpType.BY_STRIPE_APPLE_PAY) {
            ServiceHolder applePayUseCase = this.applePayUseCase;
            MerchantGateways merchantInfo = paymentState.merchantInfo;
            PaymentType gatewayPaymentType = paymentState.paymentType;
            // One branch serves both Apple Pay statuses, each mapped to the gateway type of the
            // same name.
            GatewayType gatewayType = status == TopUpType.BY_NATIVE_APPLE_PAY ? GatewayType.BY_NATIVE_APPLE_PAY : GatewayType.BY_STRIPE_APPLE_PAY;
            Single single = merchantInfo.selectGateway(gatewayType, gatewayPaymentType);
            ApplePayMapper applePayMapper = new ApplePayMapper(applePayUseCase, gatewayType, 1);
            compositeDisposable.addAll(new SingleFlatMapMaybe<>(single, applePayMapper).subscribe(new TopUpEventConsumer(this, 5)));
            this.hide(WalletAction.HIDE_CARD);
        } else if (status == TopUpType.BY_PIX) {
            // BY_PIX, BY_MTN, BY_MPESA and BY_FAWRY call the same methods that a later method
            // change triggers, so their account details and minimum load straight away.
            this.payWithPix();
        } else if (status == TopUpType.BY_MTN) {
            this.payWithProvider(GatewayType.BY_MTN);
        } else if (status == TopUpType.BY_MPESA) {
            this.payWithProvider(GatewayType.BY_MPESA);
        } else if (status == TopUpType.BY_FAWRY) {
            this.payWithFawry();
        } else if (status == TopUpType.BY_GOPAY) {
            CallbackDispatcher goPayUseCase = this.goPayUseCase;
            MerchantGateways merchantInfo = paymentState.merchantInfo;
            PaymentType gatewayPaymentType = paymentState.paymentType;
            Single single = merchantInfo.selectGateway(GatewayType.BY_GOPAY, gatewayPaymentType);
            WalletNameMapper walletNameMapper = new WalletNameMapper(goPayUseCase, 1);
            compositeDisposable.addAll(new SingleFlatMapMaybe<>(single, walletNameMapper).subscribe(new TopUpEventConsumer(this, 7)));
            this.hide(WalletAction.HIDE_CARD);
        } else if (status == TopUpType.BY_DANA_E_WALLET) {
            CallbackDispatcher danaUseCase = this.danaUseCase;
            MerchantGateways merchantInfo = paymentState.merchantInfo;
            PaymentType gatewayPaymentType = paymentState.paymentType;
            Single single = merchantInfo.selectGateway(GatewayType.BY_DANA_E_WALLET, gatewayPaymentType);
            WalletBalanceMapper walletBalanceMapper = new WalletBalanceMapper(danaUseCase, 1);
            compositeDisposable.addAll(new SingleFlatMapMaybe<>(single, walletBalanceMapper).subscribe(new TopUpEventConsumer(this, 8)));
            this.hide(WalletAction.HIDE_CARD);
        } else if (status == TopUpType.BY_ZAIN_CASH) {
            RecaptchaPlatform zainCashUseCase = this.zainCashUseCase;
            MerchantGateways merchantInfo = paymentState.merchantInfo;
            PaymentType gatewayPaymentType = paymentState.paymentType;
            Single single = merchantInfo.selectGateway(GatewayType.BY_ZAIN_CASH, gatewayPaymentType);
            RequestMapper requestMapper = new RequestMapper(zainCashUseCase, 1);
            compositeDisposable.addAll(new SingleFlatMapMaybe<>(single, requestMapper).subscribe(new TopUpEventConsumer(this, 9)));
            this.hide(WalletAction.HIDE_CARD);
        }
    }

    /**
     * Any gateway type goes through mtnUseCase. The merchant gateway is selected twice: one stream
     * stores the minimum (consumer 14), and the other fetches account details through TopUpMapper
     * case 5 and consumer 16. The two subscriptions are independent, so either may finish first.
     */
    public final void payWithProvider(GatewayType gatewayType) {
        RecaptchaPlatform recaptchaPlatform = this.mtnUseCase;
        PaymentState paymentState = this.state;
        MerchantGateways merchantInfo = paymentState.merchantInfo;
        PaymentType paymentType = paymentState.paymentType;
        Single single = merchantInfo.selectGateway(gatewayType, paymentType);
        WalletStatusMapper walletStatusMapper = new WalletStatusMapper(recaptchaPlatform, 0);
        Disposable disposable = new SingleFlatMapMaybe<>(single, walletStatusMapper).subscribe(new TopUpEventConsumer(this, 14));
        Single single2 = paymentState.merchantInfo.selectGateway(gatewayType, paymentState.paymentType);
        TopUpMapper topUpMapper = new TopUpMapper(this, 5);
        Disposable[] disposables = {disposable, new SingleFlatMapMaybe<>(single2, topUpMapper).subscribe(new TopUpEventConsumer(this, 16))};
        this.subscriptions.addAll(disposables);
    }

    /**
     * Follows the same two-stream pattern as payWithProvider. Consumer 10 stores the minimum,
     * while TopUpMapper case 3 and consumer 11 show the account code with SHOW_PIX_ACCOUNT.
     */
    public final void payWithPix() {
        ServiceHolder serviceHolder = this.pixUseCase;
        PaymentState paymentState = this.state;
        MerchantGateways merchantInfo = paymentState.merchantInfo;
        PaymentType paymentType = paymentState.paymentType;
        GatewayType gatewayType = GatewayType.BY_PIX;
        Single single = merchantInfo.selectGateway(gatewayType, paymentType);
        WalletTokenMapper walletTokenMapper = new WalletTokenMapper(serviceHolder, 0);
        Disposable disposable = new SingleFlatMapMaybe<>(single, walletTokenMapper).subscribe(new TopUpEventConsumer(this, 10));
        Single single2 = paymentState.merchantInfo.selectGateway(gatewayType, paymentState.paymentType);
        TopUpMapper topUpMapper = new TopUpMapper(this, 3);
        Disposable[] disposables = {disposable, new SingleFlatMapMaybe<>(single2, topUpMapper).subscribe(new TopUpEventConsumer(this, 11))};
        this.subscriptions.addAll(disposables);
    }

    /**
     * Enables continue only for a positive amount, and for BY_CARD only when a card is also
     * selected. For example, amount 500 with pendingPayment null on a card top-up sends false, and
     * amount 0 sends false for every status.
     */
    public final void updateContinueButton() {
        boolean bl;
        Payable amount = this.enteredAmount;
        boolean bl2 = false;
        if (amount != null && amount.amount > 0L) {
            bl = true;
        } else {
            bl = false;
        }
        // Card top-ups additionally need a selected card
        if (this.state.status == TopUpType.BY_CARD) {
            bl = bl && this.pendingPayment != null ? true : bl2;
        }
        this.send(WalletAction.ENABLE_CONTINUE, bl);
    }

    /**
     * Follows the same pattern as payWithPix. Consumer 12 sets the minimum, while TopUpMapper case
     * 4 and consumer 13 show the account subtitle.
     */
    public final void payWithFawry() {
        ServiceHolder serviceHolder = this.fawryUseCase;
        PaymentState paymentState = this.state;
        MerchantGateways merchantInfo = paymentState.merchantInfo;
        PaymentType paymentType = paymentState.paymentType;
        GatewayType gatewayType = GatewayType.BY_FAWRY;
        Single single = merchantInfo.selectGateway(gatewayType, paymentType);
        WalletFieldMapper walletFieldMapper = new WalletFieldMapper(serviceHolder, 0);
        Disposable disposable = new SingleFlatMapMaybe<>(single, walletFieldMapper).subscribe(new TopUpEventConsumer(this, 12));
        Single single2 = paymentState.merchantInfo.selectGateway(gatewayType, paymentState.paymentType);
        TopUpMapper topUpMapper = new TopUpMapper(this, 4);
        Disposable[] disposables = {disposable, new SingleFlatMapMaybe<>(single2, topUpMapper).subscribe(new TopUpEventConsumer(this, 13))};
        this.subscriptions.addAll(disposables);
    }

    @Override
    public final void onEvent(Event event) {
        Event topUpEvent = (TopUpEvent)event;
        // Branches on the ordinal, so reordering TopUpEventKind changes which action each event
        // triggers. The top-up screen (quatevo.PaymentPresenter) reports actions.TopUpAction kinds,
        // in the same order.
        int n = ((Enum<?>)topUpEvent.type).ordinal();
        // Ordinal 0 closes the screen, 1 changes the payment method, 2 carries a new amount and 3
        // is continue.
        if (n != 0) {
            PaymentState paymentState = this.state;
            CompositeDisposable compositeDisposable = this.subscriptions;
            if (n != 1) {
                Object object = topUpEvent.payload;
                if (n != 2) {
                    if (n != 3) {
                        if (n == 4) {
                            String string = (String)object;
                        }
                    } else {
                        // Continue is ignored when no amount has been entered yet.
                        Payable amount = this.enteredAmount;
                        if (amount != null) {
                            // The minimum is checked first, then the maximum, each only if it has
                            // loaded. For example, minimum 100 and amount 50 sends
                            // SHOW_ERROR_MINIMAL_VALUE with 100, and no request is sent.
                            if (this.minimumAmount != null && amount.amount < this.minimumAmount.amount) {
                                this.send(WalletAction.SHOW_ERROR_MINIMAL_VALUE, this.minimumAmount);
                            } else {
                                Payable checkedAmount = this.enteredAmount;
                                if (this.maximumAmount != null && checkedAmount.amount > this.maximumAmount.amount) {
                                    this.send(WalletAction.SHOW_ERROR_TOP_UP_LIMIT, this.maximumAmount);
                                } else {
                                    CardRepository topUpInteractor = this.topUpInteractor;
                                    PaymentMethodEntry pendingPayment = this.pendingPayment;
                                    Payable topUpAmount = this.enteredAmount;
                                    // The request takes the current pendingPayment, which only
                                    // card top-ups fill in.
                                    TopUpRequestSupplier topUpRequestSupplier = new TopUpRequestSupplier(topUpInteractor, paymentState, pendingPayment, topUpAmount, 3);
                                    // The screen showing this top-up (it may have been made on the wallet's screen).
                                    topUpRequestSupplier.host = this.hostActivity;
                                    TopUpErrorHandler topUpErrorHandler = new TopUpErrorHandler(topUpInteractor, 0);
                                    Maybe maybe = topUpInteractor.service.create(this, topUpRequestSupplier, topUpErrorHandler);
                                    ValueMapper valueMapper = new ValueMapper(17);
                                    // Consumer 15 receives the mapped result, records it as
                                    // balanceOk and closes the screen unless the result is false.
                                    compositeDisposable.addAll(new MaybeMap<>(maybe, valueMapper).subscribe(new TopUpEventConsumer(this, 15)));
                                }
                            }
                        }
                    }
                } else {
                    Long value = (Long)object;
                    PaymentType paymentType;
                    // The amount payload is a Long in the payment's currency. With no payment
                    // type, the currency is null.
                    this.enteredAmount = new Payable(value, (paymentType = paymentState.paymentType) != null ? FareExpansion.expand(paymentType.code) : null);
                    this.updateContinueButton();
                    // The button state and the fee both depend on the new amount, so both are
                    // refreshed on each change. The fee arrives through consumer 6.
                    compositeDisposable.addAll(this.walletRepository.loadRecord(paymentState, this.enteredAmount, this.pendingPayment).subscribe(new TopUpEventConsumer(this, 6)));
                }
            } else {
                TopUpType status = paymentState.status;
                if (status == TopUpType.BY_CARD) {
                    Analytics.log("Wallet_CardChanged");
                    CardRepository topUpInteractor = this.topUpInteractor;
                    ArrayList list = paymentState.merchantInfo.getGateways(GatewayType.BY_CARD, paymentState.paymentType);
                    // Opens the method selection for the merchant's BY_CARD gateways. subscribe()
                    // is called without a consumer, so it only runs the flow and nothing here
                    // reads its result.
                    compositeDisposable.addAll(topUpInteractor.findForPayment(this, new ListSupplier(topUpInteractor, list, 10), new PassengerRouteConsumer(topUpInteractor, 29)).subscribe());
                } else if (status == TopUpType.BY_PIX) {
                    Single single = paymentState.merchantInfo.selectGateway(GatewayType.BY_PIX, paymentState.paymentType);
                    TopUpMapper topUpMapper = new TopUpMapper(this, 6);
                    SingleFlatMapMaybe maybe = new SingleFlatMapMaybe<>(single, topUpMapper);
                    FlowFunctions flowFunctions = new FlowFunctions(27);
                    // Each non-card branch selects its gateway, runs the matching TopUpMapper flow
                    // and filters the result with FlowFunctions. A value that passes restarts that
                    // method's payment: consumer 18 calls payWithPix, 0 starts BY_MTN, 1 starts
                    // BY_MPESA and 17 calls payWithFawry.
                    compositeDisposable.addAll(new MaybeFilter<>(maybe, flowFunctions).subscribe(new TopUpEventConsumer(this, 18)));
                } else if (status == TopUpType.BY_MTN) {
                    Single single = paymentState.merchantInfo.selectGateway(GatewayType.BY_MTN, paymentState.paymentType);
                    TopUpMapper topUpMapper = new TopUpMapper(this, 7);
                    SingleFlatMapMaybe maybe = new SingleFlatMapMaybe<>(single, topUpMapper);
                    FlowFunctions flowFunctions = new FlowFunctions(28);
                    compositeDisposable.addAll(new MaybeFilter<>(maybe, flowFunctions).subscribe(new TopUpEventConsumer(this, 0)));
                } else if (status == TopUpType.BY_MPESA) {
                    Single single = paymentState.merchantInfo.selectGateway(GatewayType.BY_MPESA, paymentState.paymentType);
                    TopUpMapper topUpMapper = new TopUpMapper(this, 0);
                    SingleFlatMapMaybe maybe = new SingleFlatMapMaybe<>(single, topUpMapper);
                    FlowFunctions flowFunctions = new FlowFunctions(25);
                    compositeDisposable.addAll(new MaybeFilter<>(maybe, flowFunctions).subscribe(new TopUpEventConsumer(this, 1)));
                } else if (status == TopUpType.BY_FAWRY) {
                    Single single = paymentState.merchantInfo.selectGateway(GatewayType.BY_FAWRY, paymentState.paymentType);
                    TopUpMapper topUpMapper = new TopUpMapper(this, 1);
                    SingleFlatMapMaybe maybe = new SingleFlatMapMaybe<>(single, topUpMapper);
                    FlowFunctions flowFunctions = new FlowFunctions(26);
                    compositeDisposable.addAll(new MaybeFilter<>(maybe, flowFunctions).subscribe(new TopUpEventConsumer(this, 17)));
                }
            }
        } else {
            this.close();
        }
    }

    @Override
    public final BasePresenter2 createScreen(AppDependencies appDependencies) {
        return new TopUpScreenModel(appDependencies);
    }
}
