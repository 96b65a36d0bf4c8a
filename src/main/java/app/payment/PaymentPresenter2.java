/*
 * Drives a wallet and payment screen. inject resolves repositories and stores; onStart posts the
 * first screen commands and subscribes to card, location, wallet and preference streams; onEvent
 * turns user actions into analytics events, screen launches or payment flows. The selected card
 * lives in selectedMerchantSubject, which both the first state stream and the transactions history
 * action read. Payments run through processPayment as a chain of steps, and pendingPayment is
 * cleared when a chain starts and later completed by the destination and payment type events.
 * inject must run before onStart, which dereferences the injected fields.
 */
package app.payment;

import app.adapters.RepositoryAdapter;
import app.analytics.EventTracker;
import app.bootstrap.PreferenceStore;
import app.booking.ui.CollectionState;
import app.booking.ui.PaymentScreenCommand;
import app.booking.ui.WalletSection;
import app.checkout.CheckoutPresenter;
import app.connection.ErrorLogConsumer;
import app.consumers.ResultConsumer;
import app.core.ScreenContext;
import app.core2.TagLogger;
import app.fensatix.FensaTixCallback;
import app.fensatix.LocationProvider;
import app.fensatix.PaymentRouter;
import app.dagger.AppComponent;
import app.dispatch8.MultiMapper;
import app.dispatch8.WalletDataSource;
import app.dispatch8.WalletRepository;
import app.factory.CardRepository;
import app.factory.ListSupplier;
import app.factory.ScreenSupplier;
import app.factory.WalletErrorStep;
import app.factory.WalletStep;
import app.fare.FareMapper;
import app.util.FeedGroup;
import app.localization.ServiceProviders;
import model.CardRef;
import app.model.FareExpansion;
import platform.RecaptchaPlatform;
import app.handlers.BasePresenter;
import paymentmodel.PaymentUpdate;
import billing.PaymentType;
import app.repository.BalanceService;
import app.repository.OrderService;
import app.repository.TipService;
import app.repository.WalletCache;
import app.session.PaymentOrderStore;
import app.storage.KeyValueStore;
import app.streams.StreamOperator;
import app.tracking.AnalyticsBootstrap;
import app.transforms.TransformFunction;
import app.util.NullChecks;
import account.WalletAction;
import account.WalletAction2;
import com.google.firebase.messaging.q_2;
import dependencies.AppDependencies;
import dependencies.UiEvent;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatMapCompletable;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatten;
import io.reactivex.rxjava3.internal.operators.observable.ObservableElementAtMaybe;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.Objects;
import java.util.Optional;

import java.util.Collection;
import java.util.List;

import payment.PaymentRequest;
import payment.PaymentState;

public final class PaymentPresenter2 extends BasePresenter {
    /**
     * When false, the back control is shown as a cross, because onStart posts the negation of this
     * flag.
     */
    public final boolean isTopLevel;
    public List paymentMethodList;
    public PaymentOrderStore analytics;
    public RepositoryAdapter balanceRepository;
    public LocationProvider locationProvider;
    public RepositoryAdapter orderRepository;
    /**
     * Cleared at the start of every processPayment run; the destination and payment type events
     * dereference it, so it must be set before they arrive.
     */
    public PaymentState pendingPayment;
    public Collection merchants;
    public CardRef merchant;
    /**
     * Payment the screen was opened to follow; when null, onStart shows no processing dialog and
     * pendingResult is empty.
     */
    public final PaymentRequest processingArgs;
    public RecaptchaPlatform paymentRepository;
    public RecaptchaPlatform tipRepository;
    public PreferenceStore preferences;
    public CardRepository cardRepository;
    public PaymentRouter router;
    public WalletDataSource walletData;
    public WalletRepository transactionsData;
    public final SelectionValidator selectionValidator = new SelectionValidator();
    /**
     * Starts as an empty Optional so that subscribers get a value at once; it always holds an
     * Optional, and empty means no card is selected.
     */
    public final BehaviorSubject selectedMerchantSubject = BehaviorSubject.createDefault(Optional.empty());

    public PaymentPresenter2(ScreenContext screenContext, boolean z, CardRef cardRef, PaymentRequest paymentRequest) {
        super(screenContext);
        this.isTopLevel = z;
        this.merchant = cardRef;
        this.processingArgs = paymentRequest;
        this.threadRunner = new ThreadRunner(8);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Asks for the cross back icon only when the screen is not top level.
        postCommand(PaymentScreenCommand.SET_BACK_AS_CROSS, !this.isTopLevel);
        if (this.processingArgs != null) {
            // Clears the stored order id and key before following the given payment.
            this.analytics.store.remove("PAYMENT_ORDER_ID");
            this.analytics.store.remove("PAYMENT_ORDER_KEY");
            postCommand(PaymentScreenCommand.SHOW_PAYMENT_PROCESSING_DIALOG, this.processingArgs.state);
            // Subscribes to the first session update for this payment when there is an order id to
            // match.
            pendingResult().ifPresent(new ResultConsumer(this, 17));
        }
        Disposable[] disposableArr = new Disposable[3];
        // Emits only after the selection, its looked-up data, the card list and the location have
        // each produced a value, then again whenever one of them changes; the four latest values
        // are merged into one state for the screen.
        disposableArr[0] = Observable.combineLatest(this.selectedMerchantSubject.map(new FensaTixCallback(17)), this.selectedMerchantSubject.flatMapMaybe(new WalletFlowFunction(this, 11)), this.paymentRepository.observeCards().map(new StreamOperator(17)), this.locationProvider.observeLocation(), new WalletFlowFunction(this, 12)).subscribe(new StateEventConsumer(this, 3));
        // Same pattern for the wallet cache and the tip and card preferences: it waits for all
        // three, then emits again on each change.
        disposableArr[1] = Observable.combineLatest(((WalletCache) this.walletData.source).observe(), this.preferences.observeTipPreference().map(new MultiMapper(6)), this.preferences.observeCardPreference().map(new MultiMapper(5)), new StreamOperator(18)).subscribe(new StateEventConsumer(this, 4));
        Observable a6 = ((WalletCache) this.walletData.source).observe();
        a6.getClass();
        // Reacts once, to the first wallet value that passes the filter, and then completes.
        disposableArr[2] = new ObservableFilter(a6, new StreamOperator(19)).take(1L).subscribe(new StateEventConsumer(this, 5));
        this.disposables.addAll(disposableArr);
    }

    @Override
    public final void inject(AppComponent appComponent) {
        // Core dependencies come from the parent component, while screen services and handlers
        // come from this one.
        AppDependencies appDependencies = ((AppComponent) appComponent.parent).getCoreComponent();
        NullChecks.requireProvided(appDependencies);
        this.binding = new CheckoutPresenter(appDependencies);
        this.router = appComponent.createPaymentHandler();
        ServiceProviders serviceProviders = appComponent.serviceProviders;
        this.paymentRepository = serviceProviders.providePaymentPlatform();
        OrderService orderService = (OrderService) serviceProviders.orderServiceProvider.get();
        NullChecks.requireProvided(orderService);
        this.orderRepository = new RepositoryAdapter(orderService, 4);
        TipService tipService = (TipService) serviceProviders.tipServiceProvider.get();
        NullChecks.requireProvided(tipService);
        this.tipRepository = new RecaptchaPlatform(tipService, 18);
        BalanceService balanceService = (BalanceService) serviceProviders.balanceServiceProvider.get();
        NullChecks.requireProvided(balanceService);
        this.balanceRepository = new RepositoryAdapter(balanceService, 3);
        this.walletData = appComponent.createTripState();
        this.transactionsData = appComponent.createTripHandler();
        this.preferences = appComponent.createTripStats();
        this.locationProvider = appComponent.createPassengerTips();
        CardRepository repository = ((q_2) appComponent.module).b();
        NullChecks.requireProvided(repository);
        this.cardRepository = repository;
        KeyValueStore keyValueStore = ((AppComponent) appComponent.parent).getSessionStore();
        NullChecks.requireProvided(keyValueStore);
        // The order id and key entries that onStart removes live in this store.
        this.analytics = new PaymentOrderStore(keyValueStore);
    }

    /**
     * The outcome of the payment that the screen was opened for (processingArgs): the first change
     * of that payment that the session hears; empty when the screen was opened for none.
     */
    public final Optional<Maybe> pendingResult() {
        final String orderId = this.processingArgs != null ? this.processingArgs.orderId : null;
        if (orderId == null) {
            return Optional.empty();
        }
        // Matches by the id as a string, so order id "42" matches a payment whose id is 42;
        // firstElement ends with no value if the update stream completes without a match.
        return Optional.of(getSession().updates
                .filter(update -> update instanceof PaymentUpdate && orderId.equals(String.valueOf(((PaymentUpdate) update).payment.id)))
                .firstElement());
    }

    public final void processPayment(PaymentState state) {
        // Cleared first, so the destination and payment type events cannot reuse a payment left by
        // an earlier run.
        this.pendingPayment = null;
        Maybe n = Maybe.just(state);
        WalletFlowFunction paymentFunction = new WalletFlowFunction(this, 0);
        n.getClass();
        // Each MaybeFlatten maps the previous value to a new Maybe and waits for it. If any step
        // ends empty, the later steps never run and the subscriber receives nothing. The steps use
        // kinds 0 to 7, 9 and 10; kind 8 serves the transactions history action.
        MaybeFlatten maybeFlatten = new MaybeFlatten(n, paymentFunction);
        WalletFlowFunction paymentFunction2 = new WalletFlowFunction(this, 1);
        MaybeFlatten maybeFlatten2 = new MaybeFlatten(maybeFlatten, paymentFunction2);
        WalletFlowFunction paymentFunction3 = new WalletFlowFunction(this, 2);
        MaybeFlatten maybeFlatten3 = new MaybeFlatten(maybeFlatten2, paymentFunction3);
        WalletFlowFunction paymentFunction4 = new WalletFlowFunction(this, 3);
        MaybeFlatten maybeFlatten4 = new MaybeFlatten(maybeFlatten3, paymentFunction4);
        WalletFlowFunction paymentFunction5 = new WalletFlowFunction(this, 4);
        MaybeFlatten maybeFlatten5 = new MaybeFlatten(maybeFlatten4, paymentFunction5);
        WalletFlowFunction paymentFunction6 = new WalletFlowFunction(this, 5);
        MaybeFlatten maybeFlatten6 = new MaybeFlatten(maybeFlatten5, paymentFunction6);
        WalletFlowFunction paymentFunction7 = new WalletFlowFunction(this, 6);
        MaybeFlatten maybeFlatten7 = new MaybeFlatten(maybeFlatten6, paymentFunction7);
        WalletFlowFunction paymentFunction8 = new WalletFlowFunction(this, 7);
        MaybeFlatten maybeFlatten8 = new MaybeFlatten(maybeFlatten7, paymentFunction8);
        WalletFlowFunction paymentFunction9 = new WalletFlowFunction(this, 9);
        MaybeFlatten maybeFlatten9 = new MaybeFlatten(maybeFlatten8, paymentFunction9);
        WalletFlowFunction paymentFunction10 = new WalletFlowFunction(this, 10);
        MaybeFlatten maybeFlatten10 = new MaybeFlatten(maybeFlatten9, paymentFunction10);
        TagLogger tagLogger = this.logger;
        Objects.requireNonNull(tagLogger);
        // Errors are logged and then turned into plain completion, so a failed step ends the flow
        // silently instead of reaching the subscriber as an error.
        this.disposables.addAll(maybeFlatten10.doOnError(new ErrorLogConsumer(tagLogger, 17)).onErrorComplete().subscribe(new StateEventConsumer(this, 0)));
    }

    @Override
    public final void onEvent(UiEvent event) {
        WalletAction2 walletAction2 = (WalletAction2) event;
        // The branch is chosen by the ordinal of the action type, so reordering that enum changes
        // which branch runs.
        int ordinal = ((WalletAction) walletAction2.type).ordinal();
        Object obj = walletAction2.payload;
        BehaviorSubject behaviorSubject = this.selectedMerchantSubject;
        switch (ordinal) {
            case 0:
                // Ordinal 0 closes the screen.
                finish();
                return;
            case 1:
                CardRepository repository = this.cardRepository;
                repository.getClass();
                // Ordinal 1 launches a card screen through the repository launcher and keeps the
                // subscription in disposables.
                this.disposables.addAll(repository.launcher.launch(this, new ScreenSupplier(repository, 12), new WalletErrorStep(repository, 28)).subscribe());
                return;
            case 2:
                // Unwraps and rewraps the payload so the subject always receives an Optional of a
                // card, empty when nothing was picked; the new value re-triggers the first state
                // stream.
                behaviorSubject.onNext(Optional.ofNullable((CardRef) ((Optional) obj).orElse(null)));
                return;
            case 3:
                int i = AnalyticsBootstrap.state;
                EventTracker.logEvent("Wallet_CreateNew");
                // Starts the payment chain from an empty PaymentState.
                processPayment(new PaymentState());
                return;
            case 4:
                FeedGroup feedGroup = (FeedGroup) obj;
                PaymentState paymentState = new PaymentState();
                // The pair's first element is the source card, and its second is the fare
                // expansion, which is mapped to a payment type.
                paymentState.origin = (CardRef) feedGroup.first;
                paymentState.paymentType = FareMapper.toPaymentType((FareExpansion) feedGroup.second);
                processPayment(paymentState);
                return;
            case 5:
                // Fills in the destination and reruns the whole chain with the same object.
                this.pendingPayment.destination = (CardRef) obj;
                processPayment(this.pendingPayment);
                return;
            case 6:
                // Asks the screen to let the user pick from merchants, passing false in the
                // collection state.
                postCommand(PaymentScreenCommand.REQUEST_MERCHANT, new CollectionState(this.merchants, false));
                return;
            case 7:
                this.pendingPayment.paymentType = (PaymentType) obj;
                processPayment(this.pendingPayment);
                return;
            case 8:
                WalletSection walletSection = (WalletSection) obj;
                // Section ordinal 0 opens payment methods, 1 the default tip and 3 the
                // transactions history; 2 and any other value do nothing.
                int ordinal2 = walletSection.ordinal();
                CompositeDisposable compositeDisposable = this.disposables;
                if (ordinal2 != 0) {
                    if (ordinal2 != 1) {
                        if (ordinal2 == 3) {
                            int i2 = AnalyticsBootstrap.state;
                            EventTracker.logEvent("Wallet_TransactionsHistory");
                            behaviorSubject.getClass();
                            // Takes the subject's current selection once, since element 0 of a
                            // BehaviorSubject is its present value, then transforms it and runs
                            // step 8 as a completable.
                            compositeDisposable.addAll(new MaybeFlatMapCompletable(new MaybeFlatten(new ObservableElementAtMaybe(behaviorSubject, 0L), new TransformFunction(20)), new WalletFlowFunction(this, 8)).subscribe());
                            return;
                        }
                        return;
                    } else {
                        int i3 = AnalyticsBootstrap.state;
                        EventTracker.logEvent("Wallet_DefaultTip");
                        CardRepository cardRepository = this.cardRepository;
                        cardRepository.getClass();
                        compositeDisposable.addAll(cardRepository.launcher.launch(this, new ScreenSupplier(cardRepository, 14), new WalletStep(cardRepository, 8)).subscribe());
                        return;
                    }
                }
                int i4 = AnalyticsBootstrap.state;
                EventTracker.logEvent("Wallet_PaymentMethods");
                CardRepository cardRepository2 = this.cardRepository;
                List list = this.paymentMethodList;
                cardRepository2.getClass();
                // Hands the current paymentMethodList to the launched screen.
                compositeDisposable.addAll(cardRepository2.launcher.launch(this, new ListSupplier(cardRepository2, list, 5), new WalletStep(cardRepository2, 1)).subscribe());
                return;
            case 9:
                // Ordinal 9 hides the processing dialog that onStart shows.
                postSignal(PaymentScreenCommand.HIDE_PAYMENT_PROCESSING_DIALOG);
                return;
            default:
                // Other ordinals are ignored.
                return;
        }
    }
}
