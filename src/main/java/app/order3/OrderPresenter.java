/*
 * Drives the order screen: it shows the route, the offered service classes and the payment choice,
 * and turns the user's intents into sub-screen launches, order-model updates and posted
 * ScreenEvents. inject must run before bindStreams, because bindStreams reads orderCache,
 * pricingDialog, ratesHelper, paymentConfig and tariffRepository, which only inject assigns. The
 * model's streams and the selection source feed consumers that hold this presenter.
 * selectServiceClass writes the chosen class and its tariffs into selectionState and the order
 * model, and picks a default payment method. The confirm intent goes through validateOrder, whose
 * route and payment checks post an event, start a wallet check or call navigator.proceed().
 */
package app.order3;

import account.AccountStore;
import account.sync.ItemRepository;
import account.PaymentPreferences;

import addresses.AddressRequest;

import analytics.OrderAnalytics;

import animation.AnimationDirection;

import auth.AppTokens;

import balance.BalanceCombiner;

import app.adapter.ScreenBinding;

import app.booking.ui.ScreenEvent;
import app.booking.ui.ServiceClassState;
import app.booking.ui.ServiceClassesInfo;
import app.booking.ui.WaypointsInfo;

import app.pickup.PickupTimeStates;

import cards.CardStore;
import cards.ServiceSelectionSource;

import app.util.Logger;

import app.ride.RideFunction;

import com.google.android.gms.internal.measurement.R1_2;

import di.ScreenComponent;
import component.ScreenIntent;

import consumers.StateConsumer;

import details.OrderDetails;
import details.TariffIdsLoader;

import app.dagger.AppComponent;

import app.dispatch5.DispatchTask;

import domain.BaseTariff;
import domain.FeatureFlags;
import app.order.PaymentMethodHolder;
import domain.StateHolder;
import domain.Tariff;

import app.connection.ErrorLogConsumer;

import eta.EtaInfo;

import eventparams.AnalyticsParams;

import events.EventTracker;

import app.dns.RxFunctionAdapter;

import app.dispatch9.CaseDispatcher;

import payment.GatewayProvider;

import grouping.PaymentMethodGroups;

import app.payment.ProgressAction;
import handlers.ScreenAnimation;
import app.payment.SelectionHandler;
import app.payment.WalletStateConsumer;
import app.payment.WalletStepFunction;

import ui.PositionScroller;

import resources.IconProvider;

import intents.OrderIntent;
import intents.OrderIntentType;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.jdk8.MaybeMapOptional;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatMapCompletable;
import io.reactivex.rxjava3.internal.operators.mixed.ObservableSwitchMapSingle;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter;
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSubscribe;
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess;
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnTerminate;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.PublishSubject;

import items.EtaItem;
import items.ServiceInfoItem;

import java.util.Optional;
import java.util.stream.Collectors;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import app.core2.TagLogger;

import mappers.OrderMappers;

import app.dns.server.MappingFunction;

import api.Fee;
import model.FeeItem;
import api.FeeType;
import geo.Location;
import model.LocationModel;
import model.PaymentMethod;
import model.ServiceFilter;
import model.WalletBalance;

import app.order2.OrderStream;

import paymentconfig.PaymentConfig;

import app.fensatix.PaymentMethodsFlow;

import paymentkeys.PaymentMethodKey;

import paymentmethods.CardDetails;
import app.paymentmethods.PaymentMethodEntry;

import pickup.PickupTimeRange;
import pickup.PickupTimeValidator;

import app.bootstrap.FlowFunctions;
import app.bootstrap.PreferenceStore;

import app.handlers.BasePresenter;

import app.localization.LocalizedStrings;
import modules.PaymentModule;

import app.functions.ItemNameProvider;

import queries.OrderQueries;

import rates.RatesHelper;

import resources.ResourceProvider;

import rideoptions.RideOptions;

import route.RouteSummary;
import route.RoutePoint;

import routing.AddCardAction;
import app.factory.AppInfoFunction;
import app.factory.CardRepository;
import app.factory.ProviderSupplier;
import app.factory.PassengerRouteConsumer;
import routing.ServiceClassDetailsAction;
import app.factory.WalletErrorStep;
import app.factory.WalletStep;

import rxvalues.ObservableValues;

import app.core.ScreenContext;

import selection.OrderCache;
import app.dispatch8.PaymentMethodStore;
import selection.SelectionState;
import selection.WaypointSnapshot;

import app.booking.pricing.PriceCalculator;
import app.booking.pricing.ServiceKey;

import serviceinfo.ServiceInfo;

import session.SessionConfig;

import strings.OrderStrings;

import streams.StreamValues;

import tariffs.TariffRepository;

import analytics.Analytics;
import tracking.WaypointParams;

import trip.TripView;

import common.CollectionUtils;
import app.convert.Converters;
import utils.Pair;

import app.state.ButtonState;

import bookingitems.ScreenComponents;

import widgets.ViewProperty;

/**
 * The constructor reads the model's current class and payment methods synchronously. onStart then
 * pushes an empty selection if no class is known. bindStreams wires the live updates, and onIntent
 * and the select and update methods react to them by posting ScreenEvents that the view renders.
 */
public final class OrderPresenter extends BasePresenter {

    /**
     * Built in inject and handed to the CaseDispatcher that maps the combined order state and
     * scheduled flag in bindStreams.
     */
    public LocalizedStrings pricingDialog;
    /**
     * Every sub-screen goes through this object: the address picker, the stops list, class
     * details, payment methods, ride options, the pickup time and adding a card. Each resulting
     * subscription is kept in disposables.
     */
    public CardRepository orderInteractor;
    public Disposable pendingRequest;
    /**
     * When true, showWaypoints never shows the incomplete-route message, however few points the
     * route has.
     */
    public boolean skipWarning;
    /**
     * Passed unchanged to the view's ServiceClassesInfo and to the service class details screen.
     */
    public ServiceFilter serviceFilter;
    /** The service classes offered (pairs of a class and its tariffs); none until the tariffs come. */
    public List serviceClasses = Collections.emptyList();
    /**
     * This is used to track the previously selected service classes.
     */
    public List previousServiceClasses;
    /**
     * Set by each selectServiceClass call to whether the chosen class's tariffs offer any payment
     * method. It stays false until a class is selected, so the payment intent then opens the
     * add-card flow.
     */
    public boolean hasPaymentMethods;
    /**
     * Built in inject from the item repository and used in the switchMap of bindStreams, so a
     * newer state or scheduled flag replaces the previous lookup.
     */
    public RatesHelper ratesHelper;
    /**
     * Its card store cache is the set of saved cards. validateOrder and the default payment choice
     * use it to decide whether a card is usable or an add-card prompt is needed.
     */
    public PaymentConfig paymentConfig;
    public PaymentMethodStore paymentSelection;
    /**
     * Its source is observed in bindStreams, and each emission goes to a StateConsumer that holds
     * selectionState.
     */
    public OrderCache orderCache;
    /**
     * Holds the saved payment preferences, the payment config and the type priority that the
     * default payment choice in selectServiceClass falls back on.
     */
    public PaymentMethodsFlow paymentMethodsFlow;
    /**
     * Its observeTariffs stream is one of the four sources combined for the tariffs and payment
     * options state in bindStreams.
     */
    public TariffRepository tariffRepository;
    /** The wallet's calls to the backend (the wallet check of an order); set when injected. */
    public walletapi.WalletService walletService;

    /**
     * proceed() is called when validateOrder finds nothing to block, and directly by the last
     * intent, which skips validation.
     */
    public final OrderNavigator navigator;
    public final PublishSubject selectionSubject = PublishSubject.create();
    /**
     * Keyed by service class key. A missing entry, or no selected class, makes updateHighDemand
     * post false.
     */
    public final HashMap highDemandByClass = new HashMap<>();
    /**
     * Keyed by service class key. A missing entry gives the info row an empty item list, which
     * hides it.
     */
    public final HashMap serviceInfoByClass = new HashMap<>();
    /**
     * Handed, together with the high-demand map, to the view each time showServiceClasses posts
     * the class list.
     */
    public final HashMap warningsByClass = new HashMap<>();
    /**
     * As a BehaviorSubject it replays its latest value, so validateOrder's wallet chain sees the
     * current state at once instead of waiting for the next change. It is also handed to the class
     * details screen.
     */
    public final BehaviorSubject stateSubject = BehaviorSubject.create();
    /**
     * The one selection object shared across this presenter. selectServiceClass writes the class,
     * tariffs, tariff options and code index into it, the orderCache source feeds it in
     * bindStreams, and its gateways drive the wallet check.
     */
    public final SelectionState selectionState = new SelectionState();
    public final OrderStream orderModel;
    /**
     * Read once from the session features at construction; later feature changes do not reach this
     * screen.
     */
    public final boolean editAddress;
    /**
     * The model's route, captured at construction. The size of its points list drives every
     * route-length check here: fewer than 2 means no drop-off, exactly 3 means a single middle
     * stop.
     */
    public final RouteSummary orderSummary;
    /**
     * Built over the route and its changes. bindStreams attaches it as a child, and the eta and
     * service info updates write into its items.
     */
    public final TripView tripView;

    /**
     * Null until a class is known. It starts from the model's current class; an empty Optional
     * gives null.
     */
    public ServiceKey selectedServiceClass;
    /**
     * True when the model already held payment methods at construction. The first
     * selectServiceClass then keeps them instead of choosing a default, and clears this flag, so
     * later selections do choose.
     */
    public boolean skipPaymentCheck;

    public OrderPresenter(
            OrderNavigator navigator,
            ScreenContext context,
            OrderStream orderModel,
            AppTokens appToken) {
        super(context);
        this.navigator = navigator;
        // The animation and direction are set before the first frame, so they apply to the
        // screen's entry.
        screenAnimation = new ScreenAnimation(15);
        animationDirection = AnimationDirection.LEFT_TO_RIGHT;
        this.orderModel = orderModel;
        this.editAddress = session().features.editAddress;
        this.orderSummary = orderModel.route;
        this.tripView = new TripView(orderSummary, orderModel.routeChanges);
        this.selectedServiceClass = (ServiceKey) ((Optional) StreamValues.current(orderModel.serviceClass)).orElse(null);
        // Example: a model reopened with one card already chosen gives true; a fresh order with an
        // empty list gives false.
        this.skipPaymentCheck = !((List) StreamValues.current(orderModel.paymentMethods)).isEmpty();
    }

    @Override
    public final void onStart() {
        // With no class yet, a DispatchTask with no class and no payment method is pushed to the
        // model. selectServiceClass later pushes the same kind of task carrying its choice.
        if (selectedServiceClass == null) {
            orderModel.update(new DispatchTask(this, null, null, 17));
        }
        super.onStart();
        // The trip view starts only after the base start, once the model has the initial update.
        tripView.start();
    }

    /**
     * Every subscription made here is added to disposables, so all of them end together with the
     * presenter's disposables.
     */
    @Override
    public final void bindStreams() {
        super.bindStreams();
        SessionConfig session = session();
        TripView tripView = this.tripView;
        children.attach(tripView);
        OrderStream orderModel = this.orderModel;
        // combineLatest emits only after each of its sources has emitted once. The startWithItem
        // calls let the scheduled flag, the tariffs and payment options, and the pickup time
        // produce their first combined value at once, before those streams emit. The switchMap
        // through ratesHelper drops an older lookup when state or schedule changes, and only that
        // subscription logs its failures.
        Disposable[] now = new Disposable[]{

                orderModel.stateObservable
                        .subscribe(new WalletStateConsumer(this, 5)),

                ((ServiceSelectionSource) orderCache.source).observe()
                        .subscribe(new StateConsumer(selectionState, 14)),

                Observable.combineLatest(
                        orderModel.stateObservable,
                        // An order for now has no pickup time to emit: it starts as not scheduled.
                        orderModel.pickupTime.changes.map(new FlowFunctions(18)).startWithItem(Boolean.FALSE).distinctUntilChanged(Functions.identity()),
                        new RideFunction(19))
                        .map(new CaseDispatcher(pricingDialog, 5))
                        .subscribe(new WalletStateConsumer(this, 10)),

                Observable.combineLatest(
                        orderModel.stateObservable,
                        // An order for now has no pickup time to emit: it starts as not scheduled.
                        orderModel.pickupTime.changes.map(new FlowFunctions(18)).startWithItem(Boolean.FALSE).distinctUntilChanged(Functions.identity()),
                        new RideFunction(19))
                        .switchMap(new CaseDispatcher(ratesHelper, 6))
                        // The classes' pictures (CaseDispatcher 6: the ones their tariffs bring, else
                        // the service pictures' repository); a failure is logged.
                        .subscribe(new WalletStateConsumer(this, 11), error -> logger.error("No service class warnings.", (Throwable) error)),

                orderModel.routeChanges
                        .subscribe(new WalletStateConsumer(this, 12)),

                orderModel.arrivalEstimate.changes
                        .subscribe(new WalletStateConsumer(this, 13)),

                Observable.combineLatest(
                        Observable.combineLatest(
                                (Observable) orderModel.tariffsProvider.get(),
                                ((Observable) orderModel.paymentOptions.stream).map(new OrderMappers(27)),
                                new OrderMappers(29)
                        ).startWithItem(Optional.empty())
                                .doOnNext(new StateConsumer(stateSubject, 15)),
                        orderModel.paymentMethods.changes.map(new OrderMappers(28)),
                        tariffRepository.observeTariffs(),
                        new OrderMappers(26))
                        .subscribe(new WalletStateConsumer(this, 6)),

                Observable.combineLatest((Observable) orderModel.wallet.updates, paymentConfig.observeCards(), new BalanceCombiner(orderModel, 3))
                        .subscribe(new WalletStateConsumer(this, 7)),

                // An order for now has no pickup time to emit: its time label shows "now" (0) first.
                (orderModel.pickupTime.get() == null ? orderModel.pickupTime.changes.startWithItem(0L) : orderModel.pickupTime.changes)
                        .subscribe(new WalletStateConsumer(this, 8))
        };

        CompositeDisposable composite = disposables;
        // The subscriptions are added in one call, after all of them have been made.
        composite.addAll(now);

        // With the feature off, pickup time changes still reach the time label through the last
        // subscription above, but this extra consumer is never subscribed.
        if (session.features.trackPickupTime) {
            Function identity = Functions.identity();
            // distinctUntilChanged keeps only emissions whose mapped value differs from the
            // previous one, so repeated pickup times with the same outcome trigger the consumer
            // once.
            composite.add(
                    orderModel.pickupTime.changes.map(new FlowFunctions(18))
                            .distinctUntilChanged(identity)
                            .distinctUntilChanged(identity)
                            .subscribe(new WalletStateConsumer(this, 9)));
        }

        // Checked once at bind: a scheduled order whose stored pickup time is no longer among the
        // schedule options gets SHOW_NON_EXISTENT_PICKUP_TIME. The confirm intent repeats the same
        // check before validating.
        if (OrderQueries.isScheduled(orderModel)) {
            Long pickupTime = (Long) StreamValues.current(orderModel.pickupTime);
            LinkedList options = OrderQueries.scheduleOptions(orderModel);
            PickupTimeValidator pickupTimeChecker = new PickupTimeValidator(
                    new PickupTimeRange(orderModel, options)
            );
            if (!pickupTimeChecker.isAvailable(pickupTime)) {
                post(ScreenEvent.SHOW_NON_EXISTENT_PICKUP_TIME);
            }
        }
    }

    @Override
    public final void inject(AppComponent component) {
        ScreenComponent screenComponent = ((AppComponent) component.parent).screenComponent();
        Logger.checkNotNull(screenComponent);
        walletService = screenComponent.walletService();
        ScreenBinding dependencies =
                new ScreenBinding(screenComponent, 2);

        OrderStrings texts = dependencies.strings();

        ScreenComponents components =
                (ScreenComponents) dependencies.views;
        // Only a back button is offered: the close button is hidden and the back button gets the
        // left arrow and the shared back label.
        components.closeButton.setVisible(false);

        IconProvider icons = dependencies.icons;
        PositionScroller arrowIcon = icons.get("ARROW_LEFT");
        ButtonState backButton = components.backButton;
        backButton.setIcon(arrowIcon);
        backButton.setText(dependencies.texts.common().backLabel());
        ViewProperty highDemandBadge = components.highDemandBadge;
        // The badge starts hidden; updateHighDemand posts SHOW_HIGH_DEMAND with the selected
        // class's state.
        highDemandBadge.setVisible(false);
        highDemandBadge.setIcon(icons.get("HIGH_DEMAND"));
        components.titleLabel.setText(texts.title());

        // The secondary label and the footer start hidden; nothing in this class shows them again.
        components.secondaryLabel.setVisible(false);
        components.confirmIcon.setIcon(texts.confirmIcon());
        components.confirmLabel.setText(texts.confirmText());
        components.infoIcon.setIcon(texts.infoIcon());
        components.confirmButton.setAction(new CaseDispatcher(dependencies, 9));
        components.footer.setVisible(false);

        dependencies.orderAnalytics = (OrderAnalytics) component.orderAnalyticsProvider.get();
        // The route's addresses are written by the graph's formatter (as the stops and places screens do).
        dependencies.addressFormatter = (format.AddressFormatter) component.addressFormatterProvider.get();
        // The binding is published only after its analytics and address formatter are set.
        binding = dependencies;

        AccountStore accountStore = (AccountStore) component.accountStoreProvider.get();

        ItemRepository accountManager = (ItemRepository) component.itemRepositoryProvider.get();
        // The rates helper needs the item repository, so it is built here rather than at
        // construction.
        ratesHelper = new RatesHelper(accountManager);

        PaymentModule paymentModule = (PaymentModule) component.paymentModule;
        paymentConfig = paymentModule.paymentConfig();
        paymentSelection = paymentModule.paymentMethodStore();

        orderCache = component.orderCache();

        Object flowDefaults = PaymentMethodsFlow.defaults;
        PreferenceStore preferenceStore = ((AppComponent) component.parent).preferenceStore();
        Logger.checkNotNull(preferenceStore);
        // The preferences read from this store are the ones selectServiceClass looks up under the
        // two payment method tags.
        PaymentPreferences paymentPreferences = new PaymentPreferences(preferenceStore);
        PaymentConfig config = paymentModule.paymentConfig();
        paymentMethodsFlow = new PaymentMethodsFlow(paymentPreferences, config);

        tariffRepository = component.tariffRepository();

        this.pricingDialog = new LocalizedStrings(25);

        // The router comes from the component's router module and is checked for null before being
        // stored.
        CardRepository router = ((com.google.firebase.messaging.q_2) component.routerModule).b();
        Logger.checkNotNull(router);
        this.orderInteractor = router;
    }

    /** The wallet's calls to the backend, that the wallet check of the order goes through. */
    public final walletapi.WalletService walletService() {
        return walletService;
    }

    /**
     * Asks for an add-card screen with the available tariff ids and the details' tariff ids. Its
     * optional result is mapped so that an empty one completes the Maybe with nothing, and
     * MaybeFlatMapCompletable then completes without running the wallet step. Callers choose the
     * error handling: the payment intent swallows errors, and the add-card intent logs them.
     */
    public final Completable createPaymentFlow() {
        CardRepository router = orderInteractor;
        OrderStream orderModel = this.orderModel;
        OrderDetails details = OrderQueries.currentDetails(orderModel);
        ArrayList availableTariffs = OrderQueries.availableTariffIds(orderModel);
        // The detail's tariff ids are loaded once and cached on the details object
        List detailTariffs = details.tariffIds =
                CollectionUtils.orCompute(details.tariffIds, new TariffIdsLoader(details, 0));
        R1_2 request = new R1_2(availableTariffs, detailTariffs);

        Maybe invokable = router.launcher.launchForResult(
                this,
                new AddCardAction(router, request, 0),
                new PassengerRouteConsumer(router, 3));

        MaybeMapOptional mapped = new MaybeMapOptional<>(invokable, new AppInfoFunction(11));

        return new MaybeFlatMapCompletable<>(mapped, new WalletStepFunction(this, 2));
    }

    /**
     * Runs before the order proceeds. The wallet, corporate and credit card checks are tried in
     * that order, and the first type present in the selection decides. Any other selection, or
     * none, goes straight to navigator.proceed().
     */
    public final void validateOrder() {
        boolean betterSearch = false;
        OrderStream orderModel = this.orderModel;
        EnumMap selectedPaymentMethods =
                PaymentMethodGroups.groupByType(
                        (List) StreamValues.current(orderModel.paymentMethods));

        // Earlier errors are cleared first, so a stale error does not outlive this attempt.
        orderModel.errors.set(Collections.emptyList());

        RouteSummary orderSummary = this.orderSummary;
        if (selectedPaymentMethods.containsKey(PaymentMethod.WALLET)) {
            // Wallet orders need a pickup and a drop-off. Example: a route of only the pickup
            // point (size 1) posts SHOW_ADD_DESTINATION_FOR_WALLET and stops.
            if (((ArrayList) orderSummary.points).size() < 2) {
                int analyticsVersion = Analytics.version;
                EventTracker.track("Order_MustAddDropoff");
                post(ScreenEvent.SHOW_ADD_DESTINATION_FOR_WALLET);
                return;
            }

            // Waits for the latest tariffs state that passes the filter, maps it with the
            // selection into a wallet request, and runs one wallet check. firstOrError takes the
            // first answer and disposes the rest; a newer state arriving before it replaces the
            // pending call through switchMap.
            Observable filtered = new ObservableFilter<>(stateSubject, new RxFunctionAdapter(13));

            Observable transformed = filtered.map(new OrderMappers(25));

            Observable mapped = transformed.map(new CaseDispatcher(selectionState, 4));

            Single first = new ObservableSwitchMapSingle<>(mapped, new WalletStepFunction(this, 0), false).firstOrError();
            SingleDoOnSuccess success = new SingleDoOnSuccess<>(first, new WalletStateConsumer(this, 0));
            SingleMap result = new SingleMap<>(success, new WalletStepFunction(this, 1));
            SingleDoOnSubscribe subscribed = new SingleDoOnSubscribe<>(result, new WalletStateConsumer(this, 1));

            // Progress is shown on subscribe and ended on terminate, whether the check succeeds or
            // fails. This branch returns without calling proceed itself; the result goes to the
            // two consumers.
            Disposable[] d1 = new Disposable[]{
                    new SingleDoOnTerminate<>(subscribed, new ProgressAction(this, 0))
                            .subscribe(
                                    new WalletStateConsumer(this, 2),
                                    new WalletStateConsumer(this, 3))
            };

            // Kept in disposables, so leaving the screen cancels a wallet check that is still
            // running.
            disposables.addAll(d1);
            return;
        }

        PaymentMethod corporate = PaymentMethod.CORPORATE_ACCOUNT;
        // A corporate account with fewer than two route points posts the first selected corporate
        // method with the event, so the prompt can name that account.
        if (selectedPaymentMethods.containsKey(corporate) && ((ArrayList) orderSummary.points).size() < 2) {
            int analyticsVersion = Analytics.version;
            EventTracker.track("Order_MustAddDropoff");
            PaymentMethodHolder d2 = (PaymentMethodHolder)
                    ((Collection) selectedPaymentMethods.get(corporate)).iterator().next();
            postWithData(ScreenEvent.SHOW_ADD_DESTINATION_FOR_CORPORATE_ACCOUNT, d2);
            return;
        }

        if (selectedPaymentMethods.containsKey(PaymentMethod.CREDIT_CARD)) {
            TagLogger log = logger;
            // More than one selected type alongside a card is only logged; the card checks still
            // run.
            if (selectedPaymentMethods.size() > 1) {
                log.warn("Wrong size of selected payment methods. ".concat(String.valueOf(selectedPaymentMethods)));
            }

            List availableTariffs = OrderQueries.availableTariffIds(orderModel);
            // No available tariffs: nothing is posted and the order does not proceed.
            if (availableTariffs == null || availableTariffs.isEmpty()) {
                log.warn("Empty available tariffs.");
                return;
            }

            Collection savedMethods = paymentConfig.cardStore.cache.cards.values();
            int defaultIndex = PickupTimeStates.defaultIndex;

            // No saved card that is usable for the available tariffs
            Iterator iter = savedMethods.iterator();
            PaymentMethodEntry acc;
            // Looks for a saved card that is not expired and whose id is among the available ids.
            // Example: ids [A, B] with card A expired and card C gives none, so
            // SHOW_ADD_CARD_FOR_CREATE_ORDER is posted.
            do {
                if (!iter.hasNext()) {
                    post(ScreenEvent.SHOW_ADD_CARD_FOR_CREATE_ORDER);
                    return;
                }
                acc = (PaymentMethodEntry) iter.next();
            } while (acc.isExpired() || !availableTariffs.contains(((CardDetails) acc.details).id));

            Collection unranked = paymentConfig.cardStore.cache.cards.values();
            HashSet matchIds = new HashSet<>(availableTariffs);

            // Remove the ids covered by saved cards; what is left is not covered by any card
            Iterator cards = unranked.iterator();
            // Every saved card's id, expired ones included, is removed from the set of available
            // ids, and the loop stops early once the set is empty. Example: ids {A, B} with cards
            // A and C leaves {B}, so betterSearch is true. With cards A and B the set empties, the
            // loop ends through its condition, and betterSearch stays false.
            do {
                if (!cards.hasNext()) {
                    betterSearch = !matchIds.isEmpty();
                    break;
                }
                matchIds.remove(((CardDetails) ((PaymentMethodEntry) cards.next()).details).id);
            } while (!matchIds.isEmpty());

            // Possible for user to "upgrade" payment method for better search
            if (betterSearch) {
                post(ScreenEvent.SHOW_ADD_CARD_FOR_BETTER_SEARCH);
                return;
            }
        }
        // Reached when no check above posted an event or started a wallet check.
        navigator.proceed();
    }

    /**
     * Snapshots the point before opening the picker, so the SelectionHandler gets both the index
     * and the point as it was.
     */
    public final void selectWaypoint(int index, AddressRequest intent) {
        RoutePoint point =
                orderSummary.getPoint(index);

        WaypointSnapshot waypoint = new WaypointSnapshot(
                point.route,
                point.location,
                point.details,
                5);

        Disposable[] d1 = new Disposable[]{
                orderInteractor
                        .openAddressPicker(this, orderModel, intent)
                        .subscribe(new SelectionHandler(this, index, waypoint, 1))
        };
        // The picker subscription lives in disposables and ends with the screen.
        disposables.addAll(d1);
    }

    /**
     * An index outside serviceClasses throws from get. An empty list is reported and leaves the
     * selection unchanged.
     */
    public final void selectServiceClass(int index) {
        if (serviceClasses.isEmpty()) {
            IllegalStateException err = new IllegalStateException("Selection on empty list of service classes.");
            logger.report(err);
            return;
        }
        app.util.FeedGroup selectedService = (app.util.FeedGroup)
                serviceClasses.get(index);

        ServiceKey key = (ServiceKey) selectedService.first;
        // Same key: the old and new tariff lists are compared as sets of mapped values, with null
        // counting as empty. Order and duplicates do not matter; example: [t1, t2] against [t2,
        // t1] is equal, so the call returns with no events posted.
        if (key.equals(selectedServiceClass)) {
            List v1 = (List) selectedService.second;
            List v2 = previousServiceClasses;
            TagLogger priceLog = PriceCalculator.LOG;
            // Reselecting the same class with the same tariffs changes nothing
            if ((v1 == null ? Collections.emptySet()
                    : (Set) v1.stream().map(new MappingFunction(7)).collect(Collectors.toSet()))
                    .equals(v2 == null ? Collections.emptySet()
                    : (Set) v2.stream().map(new MappingFunction(7)).collect(Collectors.toSet()))) {
                return;
            }
        }

        // Only a change from an existing class is tracked; the very first selection is not.
        if (selectedServiceClass != null) {
            int analyticsVersion = Analytics.version;
            EventTracker.trackWith("Order_VehicleClassChange", new AnalyticsParams(key.name, 12));
        }

        selectedServiceClass = key;
        List fees = (List) selectedService.second;

        // The tariffs are remembered so the next selection of the same class can be compared
        // against them.
        previousServiceClasses = fees;

        SelectionState selections = this.selectionState;

        selections.serviceClass = key;
        selections.tariffs = fees;

        // Update tariff selections
        HashMap selectMap =
                selections.tariffSelections;
        // Cleared so options from the previous class's tariffs do not carry over. Each tariff code
        // then maps to its default option; if two tariffs share a code, the later one wins in both
        // maps.
        selectMap.clear();

        // The wallet check's answers are looked up among the class's tariffs by their codes.
        selections.serviceIndex = new HashMap<>();
        for (Tariff fee : (List<Tariff>) CollectionUtils.orEmpty(fees)) {
            selectMap.put(fee.code, fee.defaultOption);
            selections.serviceIndex.put(fee.code, fee);
        }

        // Gather the payment methods of all tariffs
        HashSet pmMethods = new HashSet<>();
        Iterator iter3 = CollectionUtils.orEmpty(fees).iterator();
        while (iter3.hasNext()) {
            List availablePaymentMethods = ((Tariff) iter3.next()).paymentMethods;
            if (availablePaymentMethods == null) {
                availablePaymentMethods = new ArrayList<>();
            }
            for (PaymentMethodHolder holder : (List<PaymentMethodHolder>) availablePaymentMethods) {
                pmMethods.add(new PaymentMethodKey(holder));
            }
        }

        ArrayList availableMethods = CollectionUtils.mapToList(pmMethods, new MappingFunction(29));
        // The payment intent reads this flag to choose between the method picker and the add-card
        // flow.
        hasPaymentMethods = availableMethods.size() > 0;

        PaymentMethod creditCard = PaymentMethod.CREDIT_CARD;
        if (!skipPaymentCheck) {
            PaymentMethodsFlow flow = this.paymentMethodsFlow;

            // A wallet with a positive balance that one of the selected tariffs accepts
            boolean walletUsable = false;
            // The labelled break leaves all three loops at the first match. A balance of 0 or less
            // is skipped; otherwise its wallet id must equal a selected tariff's wallet id.
            Iterator iter6 = ((Collection) selections.gateways).iterator();
            search:
            while (iter6.hasNext()) {
                Iterator iter7 = ((GatewayProvider) iter6.next()).balances.iterator();
                while (iter7.hasNext()) {
                    WalletBalance balance = (WalletBalance) iter7.next();
                    if (balance.amount > 0L) {
                        Iterator tariffs = CollectionUtils.orEmpty(selections.tariffs).iterator();
                        while (tariffs.hasNext()) {
                            Tariff t = (Tariff) tariffs.next();
                            if (balance.walletId == t.walletId) {
                                walletUsable = true;
                                break search;
                            }
                        }
                    }
                }
            }

            // No offered method gives null, and exactly one is taken as it is. With several, a
            // usable wallet wins. Otherwise the saved preference is used, then the type priority,
            // then any card method, then any wallet.
            PaymentMethodHolder selected = null;
            if (!availableMethods.isEmpty()) {
                if (availableMethods.size() == 1) {
                    selected = (PaymentMethodHolder) availableMethods.iterator().next();
                } else {
                    EnumMap byType = PaymentMethodGroups.groupByType(availableMethods);
                    PaymentMethod wallet = PaymentMethod.WALLET;
                    PaymentMethodHolder candidate;
                    if (byType.containsKey(wallet) && walletUsable) {
                        candidate = PaymentMethodsFlow.firstOfType(byType, wallet);
                    } else {
                        PaymentPreferences preferences = (PaymentPreferences) flow.preferences;
                        candidate = preferences.savedMethod("paymentMethodTag");
                        PaymentConfig config = (PaymentConfig) flow.paymentConfig;
                        // Keep the saved method only while it is still offered
                        resolved:
                        {
                            // The secondary tag is read only when a primary preference exists but
                            // its type is not offered. A kept preference must be offered, and a
                            // card preference also needs at least one saved card. Every other path
                            // reaches the assignment to null.
                            if (candidate != null) {
                                if (!byType.containsKey(candidate.type)) {
                                    candidate = preferences.savedMethod("secondPaymentMethodTag");
                                }
                                if (candidate != null && byType.containsKey(candidate.type)) {
                                    PaymentMethod candidateType = candidate.type;
                                    if (candidateType != creditCard) {
                                        PaymentMethod corporate = PaymentMethod.CORPORATE_ACCOUNT;
                                        // A saved corporate account is replaced by the offered
                                        // account that sameMethod matches. With no match the
                                        // candidate becomes null and the priority list decides.
                                        if (candidateType == corporate) {
                                            PaymentMethodHolder match = null;
                                            Iterator accounts = ((Collection) byType.get(corporate)).iterator();
                                            while (accounts.hasNext()) {
                                                PaymentMethodHolder account = (PaymentMethodHolder) accounts.next();
                                                if (PaymentMethodGroups.sameMethod(candidate, account)) {
                                                    match = account;
                                                    break;
                                                }
                                            }
                                            candidate = match;
                                        }
                                        break resolved;
                                    }
                                    if (!config.cardStore.cache.cards.values().isEmpty()) {
                                        break resolved;
                                    }
                                }
                            }
                            candidate = null;
                        }
                        if (candidate == null) {
                            // The first offered type in priority order wins, except that card
                            // payment is skipped while no card is saved. Example: priority
                            // [CORPORATE_ACCOUNT, CREDIT_CARD] with card and wallet offered and no
                            // saved cards skips both. The fallback below then still picks the card
                            // method.
                            PaymentMethod[] priority = (PaymentMethod[]) flow.priority;
                            boolean found = false;
                            for (PaymentMethod type : priority) {
                                if (!byType.containsKey(type)
                                        || type == creditCard && config.cardStore.cache.cards.values().isEmpty()) {
                                    continue;
                                }
                                selected = PaymentMethodsFlow.firstOfType(byType, type);
                                found = true;
                                break;
                            }
                            if (!found) {
                                if (byType.containsKey(creditCard)) {
                                    selected = PaymentMethodsFlow.firstOfType(byType, creditCard);
                                } else if (byType.containsKey(wallet)) {
                                    selected = PaymentMethodsFlow.firstOfType(byType, wallet);
                                }
                            }
                            candidate = selected;
                        }
                    }
                    selected = candidate;
                }
            }

            // The model gets the class and the chosen method, which may be null when no method is
            // offered.
            DispatchTask task = new DispatchTask(this, selectedServiceClass, selected, 17);
            OrderStream orderModel = this.orderModel;
            orderModel.update(task);

            // When card payment is chosen, the preferred cards from all card groups become the
            // selected cards. An empty selection is reset first. With no preferred card the
            // selection is left as it was.
            if (selected != null && selected.type == creditCard) {
                PaymentMethodStore pmStore = this.paymentSelection;
                HashSet availableCards = new HashSet<>();
                Iterator iter8 = paymentConfig.cardStore.cardGroups().iterator();
                while (iter8.hasNext()) {
                    for (PaymentMethodEntry account : (Collection<PaymentMethodEntry>) iter8.next()) {
                        CardDetails card = (CardDetails) account.details;
                        if (card.preferred) {
                            availableCards.add(card.id);
                        }
                    }
                }

                if (!availableCards.isEmpty()) {
                    // The ids come from a HashSet, so their order in the list is not defined.
                    ArrayList cardList = new ArrayList<>(availableCards);
                    int defaultIndex = PickupTimeStates.defaultIndex;
                    if (CollectionUtils.isEmpty((List) StreamValues.current(orderModel.selectedCards))) {
                        orderModel.resetCards();
                    }
                    orderModel.selectedCards.set(cardList);
                }
            }
        } else {
            // The model's existing payment choice is kept only for this first selection; the next
            // selection chooses a default again.
            skipPaymentCheck = false;
        }

        // The class list and the badge are refreshed after the model update, so they show the new
        // selection.
        showServiceClasses();
        updateHighDemand();

        boolean hasTransFee = false;
        // Looks for a transactional fee with an item for card payment in any selected tariff. The
        // event is posted on every selection, as false when no tariffs or fees match.
        if (CollectionUtils.isNotEmpty(fees)) {
            FeeType transactional =
                    FeeType.TRANSACTIONAL;
            Iterator iter9 = fees.iterator();
            feeSearch:
            while (iter9.hasNext()) {
                for (Fee rate : (List<Fee>) CollectionUtils.orEmpty(((BaseTariff) iter9.next()).fees)) {
                    if (rate.type == transactional) {
                        Iterator iter11 = CollectionUtils.orEmpty(rate.items).iterator();
                        while (iter11.hasNext()) {
                            if (((FeeItem) iter11.next()).paymentMethod == creditCard) {
                                hasTransFee = true;
                                break feeSearch;
                            }
                        }
                    }
                }
            }
        }

        postWithData(ScreenEvent.SHOW_HAS_TRANSACTION_FEE, hasTransFee);
        updateServiceInfo();
    }

    /**
     * The eta is treated as milliseconds, raised to at least one minute and rounded to whole
     * minutes. Example: 150000 gives 2.5, which rounds to 3 minutes; 20000 is raised to 60000,
     * giving 1. A null eta clears the label.
     */
    public final void updateEtaMessage(Long eta) {
        String etaLabel = null, etaMessage = null;
        if (eta != null) {
            ResourceProvider resources = this.resources;
            etaMessage = resources.durations()
                    .minutes(Math.round(Math.max(eta.longValue(), 60000L) / 60000.0));
            etaLabel = resources.labels().etaSuffix();
        }
        ArrayList viewModels =
                tripView.etaItems;
        // Only the first eta item is updated; with no eta items nothing changes.
        if (CollectionUtils.isNotEmpty(viewModels)) {
            EtaInfo etaVm = etaMessage != null ? new EtaInfo(etaMessage, etaLabel) : null;
            ((EtaItem) viewModels.get(0))
                    .setEta(etaVm);
        }
    }

    public final void updateHighDemand() {
        boolean showHighDemand = false;
        ServiceClassState serviceClassState = (ServiceClassState)
                highDemandByClass.get(selectedServiceClass);
        // A class with no stored state counts as no high demand, so the badge is hidden.
        if (serviceClassState != null) {
            showHighDemand = serviceClassState.highDemand;
        }
        postWithData(ScreenEvent.SHOW_HIGH_DEMAND, showHighDemand);
    }

    public final void updateServiceInfo() {
        ServiceInfo info = (ServiceInfo)
                serviceInfoByClass.get(selectedServiceClass);
        // With no info for the selected class the item list is empty, and the row is hidden.
        List items = info != null ? info.items() : Collections.emptyList();

        TripView tripView = this.tripView;

        ServiceInfoItem infoViewModel =
                tripView.serviceInfoItem;
        infoViewModel.setItems(items);
        infoViewModel.setVisible(!infoViewModel.items.isEmpty());

        // The trip view's own items are passed back as a copy together with the updated info item,
        // and then it is refreshed.
        tripView.setItems(Converters.copyOf(tripView.getItems()), true, false, true);
        tripView.refresh();
    }

    /**
     * Posts the current classes, per-class maps, selection, edit flag and filter in one event. It
     * is called after each selection change.
     */
    public final void showServiceClasses() {
        ServiceClassesInfo classes = new ServiceClassesInfo(
                serviceClasses,
                highDemandByClass,
                warningsByClass,
                selectedServiceClass,
                editAddress,
                serviceFilter);

        postWithData(ScreenEvent.SHOW_SERVICE_CLASSES, classes);
    }

    public final void showWaypoints() {
        RouteSummary orderSummary = this.orderModel.route;
        // Example: 1 point gives no destination and no stop. 3 points give the middle point as the
        // stop and the last as the destination. 4 points give a destination but no single stop.
        int n = ((ArrayList) orderSummary.points).size();

        RoutePoint origin = orderSummary.getPoint(0);
        RoutePoint destination = n > 1
                ? orderSummary.getPoint(n - 1)
                : null;
        RoutePoint firstStop = n == 3
                ? orderSummary.getPoint(1)
                : null;

        int maxWaypoints = session().limits.maxWaypoints;
        // A limit of 0 or less counts as 2. Example: limit 4 with 3 points is incomplete, so the
        // message shows unless skipWarning is set; limit 0 with 2 points is complete.
        boolean incompleteRoute = n < (maxWaypoints <= 0 ? 2 : maxWaypoints);

        boolean showRouteMessage = incompleteRoute && !skipWarning;

        WaypointsInfo info = new WaypointsInfo(
                origin, destination, firstStop, n, showRouteMessage);

        postWithData(ScreenEvent.SHOW_WAYPOINTS, info);
    }

    @Override
    public final void onIntent(ScreenIntent intent) {
        ScreenIntent orderIntent = (OrderIntent) intent;
        int ordinal = ((OrderIntentType) orderIntent.type).ordinal();
        TagLogger log = logger;
        RouteSummary orderSummary = this.orderSummary;
        OrderStream orderModel = this.orderModel;
        CompositeDisposable disposables = this.disposables;
        Object content = orderIntent.payload;
        ScreenEvent e1;
        switch (ordinal) {
            // Closes the screen with no further checks.
            case 0:
                close();
                return;
            case 1:
                e1 = ScreenEvent.SHOW_HIGH_DEMAND_INFO;
                break;
            case 2: {
                int n = ((ArrayList) orderSummary.points).size();
                int analyticsVersion = Analytics.version;
                // The multiple drop-off click is tracked only when the route already has a pickup
                // and a drop-off. The picker then gets the current point count.
                if (n >= 2) {
                    EventTracker.trackWith("Order_MutipleDropoff_AddressClick", new WaypointParams(n, 1));
                }
                n = ((ArrayList) orderSummary.points).size();
                disposables.addAll(
                        orderInteractor
                                .openAddressPicker(this, orderModel, new AddressRequest(2, n))
                                .subscribe());
                return;
            }
            // The pickup point is always index 0.
            case 3:
                selectWaypoint(0, new AddressRequest(3));
                return;
            case 4:
                // Exactly 3 points: the one middle stop is edited in place. More than 3: the stops
                // list screen opens instead. Fewer: nothing happens.
                if (((ArrayList) orderSummary.points).size() == 3) {
                    selectWaypoint(1, new AddressRequest(2, 1));
                    return;
                }
                if (((ArrayList) orderSummary.points).size() > 3) {
                    CardRepository r1 = orderInteractor;
                    disposables.addAll(
                            r1.launch(
                                    this,
                                    new ProviderSupplier(
                                            r1,
                                            orderModel, 2),
                                    new PassengerRouteConsumer(r1, 16))
                                    .subscribe());
                }
                return;
            case 5:
                // The destination is the last route point.
                selectWaypoint(((ArrayList) orderSummary.points).size() - 1, new AddressRequest(1));
                return;
            case 6:
                // A class selection that arrives while the screen is inactive is reported, not
                // applied.
                if (lifecycle.isActive(this)) {
                    selectServiceClass((Integer) content);
                    return;
                }
                log.report(new RuntimeException(
                        "SELECT_SERVICE_CLASS intent arrived when screen is not active."));
                return;
            case 7: {
                int position = (Integer) content;
                app.util.FeedGroup selectedService = (app.util.FeedGroup) serviceClasses.get(position);

                // Tapping the class that is already selected opens its details instead of
                // reselecting it. This needs a known pickup and tariffs, else the tap is ignored. The details
                // start from the first route point.
                if (((ServiceKey) selectedService.first).equals(this.selectedServiceClass)) {
                    if (((OrderDetails) ObservableValues.latest(orderModel.details)).pickup == null
                            || CollectionUtils.isEmpty((List) selectedService.second)) {
                        return;
                    }

                    LocationModel model = Converters.toLocationModel(orderModel.route.getPoint(0).position());

                    CardRepository r1 = orderInteractor;
                    ServiceKey key = (ServiceKey) selectedService.first;
                    List rateGroup = (List) selectedService.second;
                    ServiceFilter serviceFilter = this.serviceFilter;
                    BehaviorSubject target = this.stateSubject;

                    // The stateSubject itself is passed, so the details screen gets the subject
                    // rather than a single value.
                    disposables.addAll(
                            r1.launch(
                                    this,
                                    new ServiceClassDetailsAction(
                                            r1,
                                            key,
                                            rateGroup,
                                            target,
                                            serviceFilter,
                                            model),
                                    new WalletStep(r1, 22))
                                    .subscribe());
                    return;
                }
                selectServiceClass(position);
                return;
            }
            case 8:
                // hasPaymentMethods reflects the last selected class. When it is false, the
                // add-card flow runs and its errors are dropped by onErrorComplete(alwaysTrue).
                if (this.hasPaymentMethods) {
                    log.info("Showing a select payment method page with payments size");
                    CardRepository r1 = orderInteractor;
                    disposables.addAll(
                            r1.launch(
                                    this,
                                    new ProviderSupplier(
                                            r1,
                                            orderModel,
                                            1),
                                    new WalletStep(r1, 15))
                                    .subscribe());
                    return;
                }
                log.info("Showing an add card page when there are no available payment methods");
                disposables.addAll(
                        createPaymentFlow().onErrorComplete(Functions.alwaysTrue()).subscribe());
                return;
            case 9: {
                CardRepository r_ = this.orderInteractor;
                // Opens the ride options screen for the model's ride options.
                RideOptions rep = orderModel.rideOptions;
                disposables.addAll(
                        r_.launch(this,
                                new ItemNameProvider(
                                        11,
                                        r_,
                                        rep),
                                new WalletStep(r_, 20))
                                .subscribe());
                return;
            }
            case 10: {
                int analyticsVersion = Analytics.version;
                EventTracker.track("Order_PreorderClickServiceType");
                CardRepository r_ = this.orderInteractor;
                // The pickup time picker gets the same schedule options the validator uses. An
                // empty result is mapped to nothing, so the consumer runs only when a time comes
                // back.
                LinkedList availTariffs =
                        OrderQueries.scheduleOptions(orderModel);

                Maybe times =
                        r_.launcher.launchForResult(this,
                                new ItemNameProvider(
                                        5,
                                        r_,
                                        new PickupTimeRange(
                                                orderModel,
                                                availTariffs)),
                                new delivery.DeliveryCallback(r_, 8));

                disposables.addAll(
                        new MaybeMapOptional<>(times, new RxFunctionAdapter(26))
                                .subscribe(new WalletStateConsumer(this, 14)));
                return;
            }
            case 11: {
                // A scheduled time that is no longer offered posts SHOW_NON_EXISTENT_PICKUP_TIME
                // instead of validating. An order for now goes straight to tracking and
                // validateOrder.
                if (OrderQueries.isScheduled(orderModel)) {
                    Long pt = (Long) StreamValues.current(orderModel.pickupTime);
                    LinkedList tariffs =
                            OrderQueries.scheduleOptions(orderModel);

                    PickupTimeValidator checker = new PickupTimeValidator(
                            new PickupTimeRange(
                                    orderModel, tariffs));

                    if (!checker.isAvailable(pt)) {
                        e1 = ScreenEvent.SHOW_NON_EXISTENT_PICKUP_TIME;
                        break;
                    }
                }

                int n = ((ArrayList) orderSummary.points).size();
                int analyticsVersion = Analytics.version;
                EventTracker.trackWith("Order_PickUpConfirm", new WaypointParams(n, 2));
                validateOrder();
                return;
            }
            case 12: {
                // Completion ends the progress action, and a failure goes to the error log
                // consumer.
                Completable completable = createPaymentFlow();
                disposables.addAll(
                        completable.subscribe(new ProgressAction(this, 1), new ErrorLogConsumer(log, 24)));
                return;
            }
            case 13:
                // Proceeds directly, without the route and payment checks of validateOrder.
                this.navigator.proceed();
                return;
            // Other intent types are ignored.
            default:
                return;
        }
        // Reached only from the high-demand info branch and from the confirm branch when the
        // pickup time is invalid.
        post(e1);
    }
}
