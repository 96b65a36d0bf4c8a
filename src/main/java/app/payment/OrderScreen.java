/*
 * Runs the ride-ordering main screen. The constructor builds the stop stack, its OrderStream
 * tracker, the route controller, the order state machine and a gate over two boolean subjects.
 * Once profileSubject turns true, the gate leads to openRoute and then openSummary. inject fills
 * the dependency fields, and onAttach reads many of them, so inject must have run before onAttach.
 * onAttach wires the session, wallet, cart, address and action streams to indexed
 * CheckoutEventConsumer and EventConsumer handlers, and replays buffered session events first.
 * onViewEvent dispatches on the order event's ordinal to startOrder, startPreorder, the wallet
 * flow, card and policy actions, or runRequest.
 */
package app.payment;

import actions.ActionFilter;
import app.dispatch8.WalletRepository;
import app.orderflow.ResultLookup;
import actions.ActionSource;

import adapters.IndexedAdapter;

import address.AddressCoordinator;

import analytics.Analytics;
import analytics.IndexParams;

import app.transition.TransitionAnim;

import app.order.OrderInfo;
import app.order.OrderMode;

import builders.ConfigBuilder;

import callbacks.IndexedCallback;

import cards.CardStore;
import cards.CardView;

import cart.CartFunction;
import cart.CartMapper;
import cart.CartModule;
import cart.CartRouteFunction;
import cart.CartService;
import cart.DataFlags;

import checks.Guards;

import com.google.android.gms.internal.measurement.R1_2;

import components.ScreenComponent;

import connectivity.ConnectionInfo;

import converters.IndexedConverter;

import delivery.CardsAction;
import delivery.DeliveryCallback;
import app.factory.CardRepository;
import delivery.WalletOnboarding;

import deliveryflow.DeliveryStep;

import di.ScreenDependencies;

import dialogs.Dialogs;

import dispatch.AddressAction;

import dropoff.DropoffOption;

import errors.ErrorHandler;

import app.recaptcha2.SystemEvent;

import factories.FlowFactory;
import factories.IndexedFactory;

import filters.IndexedFunction;

import flow.StateHolder;

import functions.IndexedOperator;

import account.sync.AccountPreferences;
import geo.GeoConfig;
import geo.GeocoderStore;

import handlers.AddressHandler;

import host.ScreenHost;

import interactions.InteractionStore;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.jdk8.MaybeMapOptional;
import io.reactivex.rxjava3.internal.operators.completable.CompletableDoFinally;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatMapCompletable;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatten;
import io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFlatMapCompletableCompletable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFlatMapMaybe;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMergeWithMaybe;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.Subject;

import app.order2.OrderStream;

import itinerary.Itinerary;

import live.LiveIterator;

import java.util.Objects;
import java.util.Optional;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.function.BiFunction;

import lambdas.IndexedLambda;

import layouts.CardLayout;

import location.LocationProvider;

import locations.LocationMapper;


import app.core2.TagLogger;

import analytics.AnalyticsTracker;
import maps.MapCoordinator;
import maps.MapFunctions;
import maps.MapState;

import mappers.IndexedMapper;

import media.MediaConfig;

import metrics.Tracker;

import model.Account;
import app.domain.ResultItem;
import model.CardRef;
import model.Place;
import model.PlaceType;
import model.Restriction;
import model.StopRef;


import notify.Notifier;

import stops.StopEntry;
import stops.StopList;

import optionals.OptionalMapper;

import orderevents.OrderEvent;
import orderevents.OrderEventType;

import orders.OrderRepository;

import combiners.PairCombiner;

import parsing.Parser;

import payments.WalletState;

import permissions.PermissionSource;

import picker.PickerConfig;

import places.PlaceSource;

import prefs.PermissionPrefs;

import products.NoProduct;

import reducers.IndexedReducer;

import region.RegionConfig;
import region.RegionStore;

import requests.RequestInfoSource;

import route.DefaultState;
import route.RouteController;

import screen.BaseScreen;
import screen.EventConsumer;
import screen.EventFilter;
import screen.EventHandler;
import screen.Transition;

import sdk.RegionSdk;

import session.SessionStore;

import sessiondata.SessionData;
import sessiondata.SessionEvent;

import io.reactivex.rxjava3.internal.operators.single.SingleDoFinally;

import sources.PresenterSource;
import sources.StateSource;

import state.OrderStateMachine;
import state.ScreenState;

import storage.EventParams;
import app.bootstrap.PreferenceStore;
import app.tilecache.KeyedCache;
import storage.TileStore;

import strings.TextResources;

import tasks.PendingTask;


import transforms.ActionTransform;

import app.booking.ui.MainScreenCommand;

import utils.ListUtils;
import util.Identifier;
import geo.RouteUtils;
import util.TimeShift;


import app.screen.ViewEvent;
import views.ViewFactory;

import payment.PaymentState;

import wallets.CartSource;
import wallets.WalletHolder;

import widgets.ActionRow;
import widgets.TextWidget;

import wiring.WalletModule;

/**
 * host, disposables, logger, mainThread, send, finish, nextFlow, viewFactory, mapCard and
 * stateRegistry used below come from BaseScreen.
 */
public final class OrderScreen extends BaseScreen {

    public StateHolder paymentFlow;
    /**
     * Built in inject as an OrderRepository over a SourceHolder wrapping a RegionStore; onAttach
     * relies on exactly that shape when it casts source and its value.
     */
    public OrderRepository orderRepository;
    /**
     * Taken in inject from the component and required to be present; it launches the address
     * picker, the summary, the preorder delivery step, the wallet onboarding and the card actions.
     */
    public CardRepository deliveryRepository;
    /**
     * Looks up the address of predefinedLocation in startOrder.
     */
    public LocationProvider locationProvider;
    /**
     * Set in inject and combined in onAttach with the product updates.
     */
    public Observable stateSource;
    public R1_2 policyPreferences;
    /**
     * onAttach observes both its items and its source, which it casts to CartSource.
     */
    public CartService cartService;
    public DataFlags dataFlags;
    /**
     * onAttach combines its geocoder and notifier updates to start address initialization; both
     * are the ones passed to its constructor in inject.
     */
    public AddressCoordinator addressCoordinator;
    /**
     * Its value is read as a WalletHolder; an empty balance map is one condition for the add-card
     * message.
     */
    public StateHolder walletState;
    public RegionConfig regionConfig;
    /**
     * Wraps the parent component's preferences; startWalletFlow reads the onboarding key from it.
     */
    public AccountPreferences geoCoder;
    /**
     * Its components are combined with the cart items in onAttach.
     */
    public AddressCoordinator addressRepository;
    /** Finds the addresses at a point of the map (a tapped result). */
    public address.AddressSearch addressSearch;
    public MapCoordinator mapCoordinator;
    public AnalyticsTracker analyticsTracker;
    /**
     * Indexed by the Integer payload of the predefined drop-off event (case 6), so that payload
     * must be a valid index into this list.
     */
    public List dropoffOptions;
    /**
     * Read by the top-up event (case 2); the top-up chain clears its callback before starting, and
     * a null value logs a warning and falls through to startWalletFlow.
     */
    public PaymentState topUpInfo;
    /**
     * Replaced by a fresh, started OrderStream on each startOrder or startPreorder, and set to
     * null in onDestroy; onSystemEvent checks for that null.
     */
    public OrderStream stackTracker;
    public SessionStore sessionStore;
    /**
     * When true, the "where to" and drop-off events start a preorder instead of an order.
     */
    public boolean hasPreorder;
    /**
     * Run at most once after an itinerary is selected (case 7), then set back to null.
     */
    public Runnable pendingAction;
    /** The check of the location settings before the pending action runs (as RideOrderPresenter's analytics; null until set). */
    public app.handlers.ScreenAnalytics interactor;
    /**
     * The dialog task started by startOrder when no restriction notice is set.
     */
    public PendingTask pendingDisposable;
    /**
     * When non-null, startOrder and startPreorder send the profile-restricted notice instead of
     * going on to the profile check or the delivery step.
     */
    public Restriction restrictionNotice;
    /**
     * When set, startOrder makes it the first stop of the new order and starts resolving its
     * address.
     */
    public ResultItem predefinedLocation;
    /** The location that price quotes are asked for (PairCombiner 0); null while none is known. */
    public ResultItem currentResult;
    /** The backend's price quotes (PairCombiner 0); set with the screen's dependencies. */
    public quotes.QuoteService quoteService;
    public boolean demoMode;
    public boolean profileRestricted;
    public WalletRepository walletRepository;
    public CardStore cardStore;
    public ResultLookup paymentContext;
    /** The marker at the pickup while the passenger picks it on the map (the ride order screen's); null when none is shown. */
    public app.order3.PickupMarker pickupMarker;

    public final RouteController routeController;
    /**
     * Stops of the order being made, bottom first; emptied from the top down in onDestroy and at
     * each start of an order or preorder.
     */
    public final StopList navigationStack;
    /**
     * Its routes are attached in every onAttach, and it is detached in onDestroy.
     */
    public final OrderRouter orderRouter;
    /**
     * Holds the selected itinerary (case 7, findSelection) and a pending Maybe that
     * observeLocationEvents merges in.
     */
    public final OrderStateMachine orderStateMachine;
    /**
     * Made in the constructor and kept outside disposables, so only onDestroy ends it.
     */
    public final Disposable eventSubscription;

    /**
     * Both subjects start at FALSE so combineLatest in the constructor can emit at once.
     */
    public final BehaviorSubject visibilitySubject;
    /**
     * A true value opens the route edit; startOrder hands this subject to the dialog callback that
     * drives it.
     */
    public final BehaviorSubject profileSubject;
    /**
     * Owns its own disposables, which are cleared at each attach before resubscribing and again in
     * onDestroy.
     */
    public final EventHandler orderEventHandler;
    /** The subscriptions of the latest onAttach, cleared when the screen attaches again. */
    public final CompositeDisposable attachDisposables = new CompositeDisposable();

    public OrderScreen(ScreenDependencies component) {
        super(component);
        // One FALSE value serves as the default of both subjects and as the initial demo flag.
        Boolean initial = Boolean.FALSE;
        this.profileSubject = BehaviorSubject.createDefault(initial);
        this.visibilitySubject = BehaviorSubject.createDefault(initial);
        this.orderEventHandler = new EventHandler(this);
        this.orderRouter = new OrderRouter(component, this);

        StateSource stateSource = this.host.stateSource();
        PresenterSource presenterSource = this.host.presenterSource();
        Tracker tracker = this.host.tracker();
        // The state machine gets its state source, presenter source and tracker from the host.
        this.orderStateMachine = new OrderStateMachine(stateSource, presenterSource, tracker);

        ScreenHost host = this.host;
        SessionData session = this.session();
        // Assigns the inherited viewFactory field.
        viewFactory = new StateCombiner(14);
        InteractionStore interactionsStore = host.interactions;
        this.navigationStack = new StopList();

        RequestInfoSource requestInfoSource = host.requestInfo();
        IndexedCallback onSpaceProductChecked = new IndexedCallback(this, 18);
        Identifier id = session.identifier;
        Parser parser = host.parser;
        // IndexedCallback 18 is handed to the controller as the callback for the space product
        // check.
        this.routeController = new RouteController(requestInfoSource,
                parser,
                onSpaceProductChecked,
                id);
        // The session's restriction is copied once, at construction.
        this.routeController.restriction = this.session().restrictions.current();
        this.routeController.demoModeStorage.flag.set(initial);

        SessionData session2 = this.session();
        (this.stackTracker = new OrderStream(this.navigationStack, session2)).start(null);
        // Because both subjects have defaults, this emits right away for (false, false); operator
        // 23 combines each latest pair.
        Observable combined = Observable.combineLatest(this.visibilitySubject, this.profileSubject, new IndexedOperator(23));
        // A subject re-emitting its current value yields an equal combined result, which is
        // dropped here so consumer 12 does not run twice.
        Observable distinctUntilChanged = combined.distinctUntilChanged(Functions.identity());
        IndexedOperator filter = new IndexedOperator(24);
        this.eventSubscription = new ObservableFilter<>(distinctUntilChanged, filter).subscribe(new CheckoutEventConsumer(this, 12));
        // Once the profile check of a new order (or preorder) has passed, the order goes on to its
        // route: the route edit opens on the order's stops for the destination.
        disposables.add(this.profileSubject.filter(Boolean.TRUE::equals).subscribe(passed -> openRoute()));
    }

    /**
     * Opens the route edit of the order being made (its destination), on the order's stops; once a
     * point is chosen there (no way back is given), the order's summary follows.
     */
    public final void openRoute() {
        // Values of the picker are ignored and errors are logged by ErrorHandler 23; only
        // completion opens the summary.
        disposables.add(this.deliveryRepository.openAddressPicker(this, this.stackTracker, new addresses.AddressRequest(1))
                .subscribe(Functions.emptyConsumer(), new ErrorHandler(logger, 23), this::openSummary));
    }

    /** Opens the order's summary (class, payment, route); its checks go on through the order router. */
    public final void openSummary() {
        // The same repository instance supplies the launch, the screen context and the host
        // navigator.
        CardRepository opener = this.deliveryRepository;
        // The first lambda supplies the summary presenter built on the order router and the
        // current tracker; the second starts the summary activity with the launch's code cast to
        // Integer and a right-to-left transition.
        disposables.add(opener.launch(this,
                () -> new app.order3.OrderPresenter(this.orderRouter, opener.screenContext(), this.stackTracker, null),
                code -> opener.hostNavigator().startScreen(com.lanviren.taxi.passenger.view.PassengerOrderSummaryActivity.class,
                        (Integer) code, TransitionAnim.RIGHT_TO_LEFT)).subscribe());
    }

    @Override
    public final void onDestroy() {
        // The constructor's gate subscription is not in disposables, so it is disposed here by
        // hand.
        this.eventSubscription.dispose();
        this.stackTracker.stop();
        // After this, stackTracker is null; onSystemEvent checks for that.
        this.stackTracker = null;
        this.routeController.stop();

        // Empty the navigation stack from the top down
        while (true) {
            StopList stack = this.navigationStack;
            if (stack.size() <= 0) {
                break;
            }
            // Removing the last index each time empties the stack from the top; with three entries
            // it removes indices 2, 1 and 0.
            stack.removeAt(stack.size() - 1);
        }
        this.orderRouter.detach();
        this.orderEventHandler.disposables.clear();
        super.onDestroy();
    }

    @Override
    public final void onAttach() {
        super.onAttach();
        // Drops the previous attach's subscriptions so a second attach does not subscribe
        // everything twice.
        attachDisposables.clear();
        ScreenHost component = this.host;
        SessionData session = this.session();
        // The order router's routes are attached to the host on every attach.
        component.attach(this.orderRouter.routes());
        DefaultState state = (DefaultState) this.routeController.state;
        // The started flag on the route state makes begin run only on the first attach, not on
        // later ones.
        if (!state.started) {
            state.started = true;
            state.begin();
        }
        // The demo view is shown exactly when the session's order mode is DEMO.
        boolean flag2 = ((OrderInfo) this.session().order).mode == OrderMode.DEMO;
        send(MainScreenCommand.SHOW_DEMO_VIEW, flag2);

        boolean flag1;
        // With any wallet balance present the add-card message is hidden; otherwise it depends on
        // ListUtils.hasElements over a one-item list of the order's card, or over null when no
        // card is set.
        if (((WalletHolder) this.walletState.value).wallet.balances.values().isEmpty()) {
            CardRef card = ((OrderInfo) this.session().order).card;
            flag1 = ListUtils.hasElements(card != null ? Collections.singletonList(card) : null);
        } else {
            flag1 = false;
        }
        send(MainScreenCommand.SHOW_ADD_CARD_MESSAGE, flag1);
        Identifier id = session.identifier;
        // Boarding-type updates from the RegionStore are mapped by IndexedMapper 17 and go to
        // consumer 17.
        Disposable boardingTypeSubscription = ((RegionStore) ((SourceHolder) this.orderRepository.source).value).observe()
                .map(new IndexedMapper(17)).subscribe(new CheckoutEventConsumer(this, 17));

        AddressCoordinator locationCoordinator = this.addressCoordinator;
        Observable geocoderUpdates = ((GeocoderStore) locationCoordinator.geocoder).observe();
        Observable defaultLocationUpdates = ((Notifier) locationCoordinator.notifier).source.observe().map(new MapFunctions(17));
        Function identity = Functions.identity();
        // Each geocoder update is paired with the latest deduplicated default location;
        // combineLatest emits only after both have emitted once.
        Observable combinedUpdates = Observable.combineLatest(geocoderUpdates, defaultLocationUpdates.distinctUntilChanged(identity), new PairCombiner(24));
        AddressHandler handler = new AddressHandler(locationCoordinator, 17);
        // AddressHandler 17 turns each pair into a Completable; an error goes to AddressAction 3
        // and then ends the stream quietly, so later updates are not handled until the next
        // attach.
        Disposable addressInitializationOrchestration = new ObservableFlatMapCompletableCompletable<>(combinedUpdates, handler, false)
                .doOnError(new AddressAction(locationCoordinator, 3)).onErrorComplete().subscribe();
        CheckoutEventConsumer visibilityTrigger = new CheckoutEventConsumer(this, 7);
        // Session visibility goes to consumer 7 and profile updates to consumer 8.
        Disposable visibilitySubscription = session.visibility.subscribe(visibilityTrigger);
        CheckoutEventConsumer profileTrigger = new CheckoutEventConsumer(this, 8);
        Disposable profileSubscription = session.profileUpdates.subscribe(profileTrigger);
        // Config updates are mapped by IndexedFunction 8 before reaching consumer 10.
        Disposable configSubscription = this.sessionStore.config.updates.map(new IndexedFunction(8))
                .subscribe(new CheckoutEventConsumer(this, 10));
        CheckoutEventConsumer saveLocationFn = new CheckoutEventConsumer(this, 11);
        Observable locationUpdates = session.locationUpdates;
        // Every location update goes to consumer 11, unfiltered.
        Disposable locationSubscription = locationUpdates.subscribe(saveLocationFn);
        PaymentStepFunction filterFn = new PaymentStepFunction(this, 0);
        ObservableFilter filteredLocations = new ObservableFilter<>(locationUpdates, filterFn);
        IndexedOperator comparer = new IndexedOperator(22);
        // Locations are first filtered by PaymentStepFunction 0 and deduplicated with comparer 22. Only
        // then do they start route work, so a repeated location does not start a second route
        // request.
        Observable routeUpdates = new ObservableDistinctUntilChanged<>(filteredLocations, identity, comparer)
                .switchMap(new CartRouteFunction(2, this, id));
        Consumer ignoreValue = Functions.emptyConsumer();
        TagLogger errorLogger = logger;
        // Route values are ignored; an error is logged and ends route updates for this attach.
        Disposable routeSubscription = routeUpdates.subscribe(ignoreValue, new ErrorHandler(errorLogger, 23));
        PaymentStepFunction firstFilter = new PaymentStepFunction(this, 1);
        // Only the first two locations that pass filter 1 are used; switchMap drops the first
        // one's inner work if the second arrives before it finishes.
        Disposable firstLocationSubscription = new ObservableFilter<>(locationUpdates, firstFilter).take(2L)
                .switchMap(new PaymentStepFunction(this, 8)).subscribe(new CheckoutEventConsumer(this, 18));
        Observable zoneEvents = this.session().zoneUpdates;
        // Zone updates reach consumer 1 only when they differ from the previous one.
        Disposable zoneSubscription = zoneEvents.distinctUntilChanged(identity).subscribe(new CheckoutEventConsumer(this, 1));
        // The wallet is read once here, so these updates come from the wallet held at attach time.
        WalletState wallets = ((WalletHolder) this.walletState.value).wallet;
        Disposable walletSubscription = Observable.merge(wallets.externalUpdates, wallets.internalUpdates)
                .subscribe(new CheckoutEventConsumer(this, 2));
        Observable storeUpdates = this.sessionStore.config.updates.map(new IndexedFunction(8));
        NoProduct product = NoProduct.INSTANCE;
        // NoProduct is emitted first so the combineLatest below can emit for the first state
        // before any config update; a state S1 is combined with NoProduct until config emits.
        Observable mergedProducts = Observable.concat(Observable.just(product), storeUpdates);
        Observable repository = this.stateSource;
        Disposable[] subscriptions = {boardingTypeSubscription, addressInitializationOrchestration,
                visibilitySubscription, profileSubscription, configSubscription, locationSubscription,
                routeSubscription, firstLocationSubscription, zoneSubscription, walletSubscription,
                Observable.combineLatest(mergedProducts, repository.doOnNext(new IndexedConverter(repository, 0)).doOnNext(new CheckoutEventConsumer(this, 3)),
                        new IndexedOperator(20)).subscribe(new CheckoutEventConsumer(this, 4)),
                Observable.combineLatest(this.cartService.items(), this.addressRepository.components().map(new CartMapper(4)),
                        new IndexedOperator(21)).subscribe(new CheckoutEventConsumer(this, 5)),
                ((CartSource) this.cartService.source).observe().map(new CartFunction(0)).subscribe(new CheckoutEventConsumer(this, 6))};
        // Every subscription made in onAttach is added in one step, so one clear on the next attach
        // or the screen's dispose releases them together.
        attachDisposables.addAll(subscriptions);
        disposables.add(attachDisposables);

        HostCallback deliveryHandler = new HostCallback(this, component);
        // HostCallback is posted to the main thread rather than run inline during onAttach.
        mainThread.post(deliveryHandler);

        EventHandler eventHandler = this.orderEventHandler;
        // Clears the handler's previous subscriptions before it replays and resubscribes.
        eventHandler.disposables.clear();
        SessionData eventBuffer = eventHandler.screen.session();
        Iterator iterator = eventBuffer.pendingEvents.iterator();
        // Replay the events that arrived before the handler was attached
        while (true) {
            LiveIterator cursor = (LiveIterator) iterator;
            // The loop ends on the cursor's hasMore flag, so each buffered event is handled in
            // order.
            if (!cursor.hasMore) {
                break;
            }
            eventHandler.handle((SessionEvent) cursor.next());
        }
        // Marked attached only after the buffered events have been replayed.
        eventHandler.attached = true;
        EventConsumer reviewHandler = new EventConsumer(eventHandler, 1);
        // Visibility, recenter requests and address requests go to handler consumers 1, 3 and 4.
        Disposable visibilityEventSubscription = eventBuffer.visibility.subscribe(reviewHandler);
        EventConsumer relocateHandler = new EventConsumer(eventHandler, 3);
        Disposable recenterSubscription = eventBuffer.recenterRequests.subscribe(relocateHandler);
        EventConsumer addressHandler = new EventConsumer(eventHandler, 4);
        Disposable addressSubscription = eventBuffer.addressRequests.subscribe(addressHandler);

        ActionSource actionHandler = eventHandler.actions;
        Observable fromStateUpdates = actionHandler.observe();
        ActionFilter baseSkip = new ActionFilter(0);
        // Each action block below subscribes to the handler's actions on its own, with its own
        // filter and transform.
        ObservableFilter stateWindow = new ObservableFilter<>(fromStateUpdates, baseSkip);
        ActionTransform dragHandling = new ActionTransform(actionHandler, 5);
        // ActionTransform 5 maps each action passing ActionFilter 0 to a Maybe; empty results emit
        // nothing, and IndexedReducer 10 runs on each value before consumer 5.
        Disposable actionSubscription = new ObservableFlatMapMaybe<>(stateWindow, dragHandling, false).doOnNext(new IndexedReducer(10))
                .subscribe(new EventConsumer(eventHandler, 5));

        ActionSource adjustmentSource = eventHandler.actions;
        Observable stateFeed = adjustmentSource.observe();
        MapFunctions adjustmentFilter = new MapFunctions(27);
        // With maxConcurrency Integer.MAX_VALUE every inner stream of ActionTransform 3 runs at
        // once, without queuing; results are mapped by MapFunctions 28 for consumer 6.
        Disposable addressAdjustments = new ObservableFilter<>(stateFeed, adjustmentFilter)
                .flatMap(new ActionTransform(adjustmentSource, 3), Integer.MAX_VALUE)
                .map(new MapFunctions(28)).subscribe(new EventConsumer(eventHandler, 6));

        ActionSource reviewSource = eventHandler.actions;
        Observable showOnMapPredicate = reviewSource.observe();
        IndexedMapper reviewFilter = new IndexedMapper(14);
        Observable reviewUpdates = new ObservableFilter<>(showOnMapPredicate, reviewFilter)
                .flatMap(new ActionTransform(reviewSource, 0), Integer.MAX_VALUE)
                .map(new IndexedMapper(15));
        // Review updates are further gated by EventFilter over the handler before reaching
        // consumer 7.
        EventFilter reviewState = new EventFilter(eventHandler);
        Disposable rateLocationArgs = new ObservableFilter<>(reviewUpdates, reviewState).subscribe(new EventConsumer(eventHandler, 7));

        ActionSource detailsSource = eventHandler.actions;
        Observable showOnMapPredicate1 = detailsSource.observe();
        MapFunctions hideDetails = new MapFunctions(29);
        // Actions passing MapFunctions 29 are expanded by ActionTransform 4 and go to consumer 8.
        Disposable detailsSubscription = new ObservableFilter<>(showOnMapPredicate1, hideDetails)
                .flatMap(new ActionTransform(detailsSource, 4), Integer.MAX_VALUE)
                .subscribe(new EventConsumer(eventHandler, 8));

        ActionSource paymentSource = eventHandler.actions;
        Observable paymentUpdates = paymentSource.observe();
        ActionFilter paymentFilter = new ActionFilter(1);
        // Payment actions pass ActionFilter 1, then ActionTransform 6 as a second filter, then
        // ActionTransform 7 in flatMap, ending at consumer 0.
        ObservableFilter paymentWindow = new ObservableFilter<>(paymentUpdates, paymentFilter);
        ActionTransform paymentCheck = new ActionTransform(paymentSource, 6);
        Disposable[] subscriptions2 = {visibilityEventSubscription, recenterSubscription, addressSubscription,
                actionSubscription, addressAdjustments, rateLocationArgs, detailsSubscription,
                new ObservableFilter<>(paymentWindow, paymentCheck).flatMap(new ActionTransform(paymentSource, 7), Integer.MAX_VALUE)
                        .subscribe(new EventConsumer(eventHandler, 0))};
        // These belong to the handler's composite, not to attachDisposables, so the handler's own
        // clear releases them.
        eventHandler.disposables.addAll(subscriptions2);

        // Runs after all subscriptions are in place, so output produced by refresh reaches them.
        eventHandler.refresh();
    }

    /** Shows the screen anew: its order handler makes its output again. */
    public final void refresh() {
        orderEventHandler.refresh();
    }

    @Override
    public final void onSystemEvent(SystemEvent state) {
        OrderStream tracker = this.stackTracker;
        // Only a timezone change is handled, and only while a tracker exists (it is null after
        // onDestroy).
        if (tracker != null && state == SystemEvent.TIMEZONE) {
            // A missing pickup time counts as 0, which leaves the pickup time unchanged.
            Long timeout = Objects.requireNonNullElse(tracker.pickupTime.get(), 0L);
            if (timeout > 0L) {
                // TimeShift.adjust derives the new pickup time from the stored one and the
                // tracker's last update time.
                long shifted = TimeShift.adjust(timeout, tracker.lastUpdate);
                tracker.pickupTime.set(shifted);
            }
            // The update time is reset even when no pickup time was shifted, so the next shift
            // starts from this event.
            tracker.lastUpdate = System.currentTimeMillis();
        }
    }

    @Override
    public final void inject(ScreenComponent appComponent) {
        ScreenComponent parent = (ScreenComponent) appComponent.parent;
        ViewFactory viewFactory = parent.viewFactory();
        // Each value taken from the parent component is checked with Guards.requireProvided before
        // use.
        Guards.requireProvided(viewFactory);
        // The card view built here is configured below and stored as mapCard.
        CardView address = new CardView(viewFactory, 1);
        TextResources place = address.texts();
        CardLayout location = (CardLayout) address.layout;

        location.header.setText(place.headerText());
        String tileDesign = place.titleText();
        TextWidget title = location.title;
        title.setText(tileDesign);
        title.setLabel(place.titleLabel());
        location.body.setText(place.bodyText());
        CartFunction cache = new CartFunction(25);
        // The card's options use CartFunction 25 as their mapper.
        location.options.setMapper(cache);
        ActionRow home = location.actionRow;
        // The action row starts hidden, labelled with the add-card text and the card's action
        // label.
        home.setVisible(false);
        home.label.setLabel(address.resources.text("MAP_CARD_ADD_CARD"));
        home.action.setLabel(place.actionLabel());
        title.setVisible(false);
        title.setVisible(false);
        SessionStore cardStore = (SessionStore) appComponent.sessionStoreProvider.get();
        // The card gets a MapState over the session store from the component's provider.
        address.mapState = new MapState(cardStore);
        mapCard = address;
        this.stateSource = appComponent.stateSource();
        this.walletState = ((WalletModule) appComponent.walletModule).walletState();
        PreferenceStore webView = parent.preferences();
        Guards.requireProvided(webView);
        StateSource presenterFactory = (StateSource) parent.stateSourceProvider.get();
        Guards.requireProvided(presenterFactory);
        // Built from the parent's preferences and state source.
        this.policyPreferences = new R1_2(1, webView, presenterFactory);
        GeoConfig geoConfig = (GeoConfig) appComponent.geoConfigProvider.get();
        CartModule service = (CartModule) appComponent.cartModule;
        this.regionConfig = service.regionConfig();
        this.cartService = appComponent.cartService();
        this.dataFlags = appComponent.dataFlags();
        this.addressRepository = appComponent.addressRepository();
        // Reads the parent's preferences again for the account preferences read by
        // startWalletFlow.
        PreferenceStore predictor = ((ScreenComponent) appComponent.parent).preferences();
        Guards.requireProvided(predictor);
        this.geoCoder = new AccountPreferences(predictor);
        RegionSdk nativeSdk = (RegionSdk) appComponent.regionSdkProvider.get();
        RegionStore addressSource = new RegionStore(nativeSdk);
        SourceHolder addressConfig = new SourceHolder(addressSource, 24);
        // onAttach casts this repository's source back to the SourceHolder made here.
        this.orderRepository = new OrderRepository(addressConfig, 26);
        MediaConfig mediaConfig = (MediaConfig) parent.mediaProvider.get();
        ConfigBuilder client = new ConfigBuilder(mediaConfig, 27);
        TileStore tileSource = (TileStore) parent.tileStoreProvider.get();
        FlowFactory documentRepo = new FlowFactory(6, client, tileSource);
        this.paymentFlow = new StateHolder(documentRepo, 0);
        CardRepository reference = ((com.google.firebase.messaging.q_2) appComponent.messaging).b();
        Guards.requireProvided(reference);
        // The delivery repository must be provided before it is stored.
        this.deliveryRepository = reference;

        PermissionSource permission = (PermissionSource) appComponent.permissionProvider.get();
        PermissionPrefs params1 = new PermissionPrefs(permission, 0);
        GeocoderStore pointRepo = (GeocoderStore) appComponent.geocoderProvider.get();
        PlaceSource places = service.places();
        Notifier callback = new Notifier(places);
        PickerConfig bridge = (PickerConfig) appComponent.pickerProvider.get();
        SessionStore destinationStore = (SessionStore) appComponent.sessionStoreProvider.get();
        MapState destination = new MapState(destinationStore);
        // The geocoder store and the notifier over the cart module's places are the two streams
        // onAttach combines.
        this.addressCoordinator = new AddressCoordinator(params1, pointRepo, callback, bridge, destination);

        RegionSdk send = (RegionSdk) appComponent.regionSdkProvider.get();
        IndexedAdapter outbound2 = new IndexedAdapter(send, 16);
        IndexedFactory dispatcher = new IndexedFactory(outbound2, 12);
        GeoConfig webStorage = (GeoConfig) appComponent.geoConfigProvider.get();
        IndexedFactory surfaceHolder = new IndexedFactory(webStorage, 21);
        // The map coordinator uses factories over the region SDK adapter and the geo config.
        this.mapCoordinator = new MapCoordinator(dispatcher, surfaceHolder);

        LocationProvider event = parent.locationProvider();
        Guards.requireProvided(event);
        this.locationProvider = event;

        this.analyticsTracker = appComponent.analyticsTracker();

        this.sessionStore = (SessionStore) appComponent.sessionStoreProvider.get();
        this.walletRepository = (WalletRepository) appComponent.walletRepositoryProvider.get();
        this.cardStore = (CardStore) appComponent.cardStoreProvider.get();
        this.paymentContext = (ResultLookup) appComponent.paymentContextProvider.get();
    }

    /** The itinerary chosen on the screen, if one is. */
    public final Optional findSelection() {
        // Empty when the state machine has no selected itinerary.
        return Optional.ofNullable(this.orderStateMachine.selected);
    }

    public final void startOrder(StopEntry entry) {
        // The old tracker is stopped before the stack it watches is emptied and a new tracker
        // replaces it.
        this.stackTracker.stop();
        StopList stack;
        while (true) {
            stack = this.navigationStack;
            if (stack.size() <= 0) {
                break;
            }
            stack.removeAt(stack.size() - 1);
        }
        SessionData session = this.session();
        (this.stackTracker = new OrderStream(stack, session)).start(null);
        // With a predefined location the first stop is a LOCATION place whose address lookup
        // starts right away; otherwise it is an empty entry. Given both a location and an entry,
        // the stack ends as [origin, entry].
        ResultItem coordinates = this.predefinedLocation;
        if (coordinates != null) {
            Place origin = new Place(PlaceType.LOCATION);
            origin.coordinates = coordinates;
            Maybe lookup = this.locationProvider.lookup(RouteUtils.toPoint(coordinates));
            StopEntry originEntry = new StopEntry(stack, new StopRef(origin), lookup);
            // The entry is marked as resolving before its lookup starts.
            originEntry.resolving = true;
            originEntry.startLookup();
            stack.push(originEntry);
        } else {
            stack.push(new StopEntry(stack, null, null));
        }
        // The optional destination goes on top of the origin.
        if (entry != null) {
            stack.push(entry);
        }
        Restriction restriction = this.restrictionNotice;
        if (restriction != null) {
            send(MainScreenCommand.NOTIFY_PROFILE_RESTRICTED, restriction);
        } else {
            BehaviorSubject profile = this.profileSubject;
            (this.pendingDisposable = Dialogs.show(this, this, new IndexedCallback(profile, 19))).start();
        }
    }

    public final void startPreorder(StopEntry entry) {
        this.stackTracker.stop();
        StopList stack;
        while (true) {
            stack = this.navigationStack;
            if (stack.size() <= 0) {
                break;
            }
            stack.removeAt(stack.size() - 1);
        }
        (this.stackTracker = new OrderStream(stack, this.session())).start(null);
        // A preorder always starts from an empty first stop, without the predefined location.
        stack.push(new StopEntry(stack, null, null));
        if (entry != null) {
            stack.push(entry);
        }
        Restriction restriction = this.restrictionNotice;
        if (restriction != null) {
            send(MainScreenCommand.NOTIFY_PROFILE_RESTRICTED, restriction);
        } else {
            CardRepository reference = this.deliveryRepository;
            IndexedLambda resultMapper = new IndexedLambda(13);
            // The delivery step uses index 5 with IndexedLambda 13 as its result mapper, and
            // DeliveryCallback 8 handles its completion.
            DeliveryStep step = new DeliveryStep(5, reference, resultMapper);
            DeliveryCallback completionHandler = new DeliveryCallback(reference, 8);
            Maybe result = reference.launcher.launch(this, step, completionHandler);
            OptionalMapper optionalMapper = new OptionalMapper(26);
            // Empty results of the delivery step are mapped away, so CheckoutEventConsumer 9 receives
            // only present values.
            Disposable[] subscriptions = {new MaybeMapOptional<>(result, optionalMapper).subscribe(new CheckoutEventConsumer(this, 9))};
            disposables.addAll(subscriptions);
        }
    }

    public final void startWalletFlow() {
        // When the onboarding key is already stored, wallet onboarding runs directly. Otherwise
        // the delivery action runs first, OnboardingAction 0 runs when it finishes, and wallet
        // onboarding follows.
        String string = this.geoCoder.preferences.getString("ONBOARDING_WALLET_KEY", null);
        CompositeDisposable subscriptions = disposables;
        if (string != null) {
            CardRepository reference = this.deliveryRepository;
            subscriptions.addAll(reference.completeWith(this, new WalletOnboarding(reference), new DeliveryCallback(reference, 9)).subscribe());
        } else {
            CardRepository reference = this.deliveryRepository;
            Completable onboarding = reference.completeWith(this, new app.factory.ScreenSupplier(reference, 6), new DeliveryCallback(reference, 17));
            OnboardingAction onFinally = new OnboardingAction(this, 0);
            // The finally action runs on completion, error or dispose; andThen starts wallet
            // onboarding only if the first step completes, so after an error it does not run.
            Completable completable = new CompletableDoFinally(onboarding, onFinally);
            CardRepository reference2 = this.deliveryRepository;
            subscriptions.addAll(completable.andThen(reference2.completeWith(this, new WalletOnboarding(reference2), new DeliveryCallback(reference2, 9))).subscribe());
        }
    }

    public final void runRequest(BiFunction biFunction) {
        // Without a session nothing is requested and no progress is shown.
        if (this.session() == null) {
            return;
        }
        Account account = this.session().account;
        ConnectionInfo connection = host.connection.current();
        send(MainScreenCommand.SHOW_PROGRESS, Boolean.TRUE);
        // The function gets the session account and the host's current connection, and its result
        // must be a Single.
        Single request = (Single) biFunction.apply(account, connection);
        OnboardingAction onFinally = new OnboardingAction(this, 1);
        // OnboardingAction 1 runs on success and on failure alike, so it can hide the progress shown
        // above.
        Disposable[] subscriptions = {new SingleDoFinally<>(request, onFinally).subscribe(new CheckoutEventConsumer(this, 13), new CheckoutEventConsumer(this, 14))};
        disposables.addAll(subscriptions);
    }

    public final void observeLocationEvents() {
        PublishSubject events = host.events;
        OrderStateMachine stateMachine = this.orderStateMachine;
        IndexedFunction typeFilter = new IndexedFunction(17);
        ObservableFilter filterByType = new ObservableFilter<>(events, typeFilter);
        LocationMapper mapper = new LocationMapper(stateMachine, 4);
        // Host events passing IndexedFunction 17 are mapped to Maybes by LocationMapper 4 over the
        // state machine; empty ones emit nothing.
        ObservableFlatMapMaybe mergeOrders = new ObservableFlatMapMaybe<>(filterByType, mapper, false);
        Maybe pending = stateMachine.pending();
        Objects.requireNonNull(pending, "other is null");
        // The state machine's pending result is merged into the same stream for consumer 0; each
        // call adds another subscription.
        Disposable[] subscriptions = {new ObservableMergeWithMaybe<>(mergeOrders, pending).subscribe(new CheckoutEventConsumer(this, 0))};
        disposables.addAll(subscriptions);
    }

    @Override
    public final ScreenState screenState() {
        return (ScreenState) stateRegistry.states.get(this);
    }

    @Override
    public final TransitionAnim getTransitionType() {
        // Case 0 of onViewEvent sets EXIT before finishing, so leaving uses the system animation;
        // every other transition slides right to left.
        if (nextFlow == Transition.EXIT) {
            return TransitionAnim.DEFAULT_SYSTEM;
        }
        return TransitionAnim.RIGHT_TO_LEFT;
    }

    @Override
    public final void onViewEvent(ViewEvent event) {
        ViewEvent orderEvent = (OrderEvent) event;
        // Cases follow the ordinal of OrderEventType; a case that breaks, rather than returns,
        // falls through to startWalletFlow after the switch.
        int ordinal = ((OrderEventType) orderEvent.type).ordinal();
        CompositeDisposable subscriptions = disposables;
        List list = null;
        Object payload = orderEvent.payload;
        switch (ordinal) {
            case 0:
                nextFlow = Transition.EXIT;
                finish();
                return;
            // Ordinal 1 only logs the tap, then breaks into startWalletFlow.
            case 1:
                {
                    Analytics.logEvent("Wallet_BalanceButton_Tap");
                    break;
                }
            case 2:
                {
                    Analytics.logEvent("Wallet_BalanceButton_Tap");
                    PaymentState info = this.topUpInfo;
                    // With top-up info the chain runs and returns; without it the warning is
                    // logged and the break leads to startWalletFlow.
                    if (info != null) {
                        // The callback is cleared before the top-up chain starts. The four
                        // PaymentStepFunction steps then run in order, and errors go to CheckoutEventConsumer
                        // 16 and are then ignored.
                        info.callback = null;
                        Maybe maybe = Maybe.just(info);
                        PaymentStepFunction firstStep = new PaymentStepFunction(this, 2);
                        MaybeFlatten flatten = new MaybeFlatten<>(maybe, firstStep);
                        PaymentStepFunction secondStep = new PaymentStepFunction(this, 3);
                        MaybeFlatten flatten1 = new MaybeFlatten<>(flatten, secondStep);
                        PaymentStepFunction thirdStep = new PaymentStepFunction(this, 6);
                        MaybeFlatten flatten2 = new MaybeFlatten<>(flatten1, thirdStep);
                        PaymentStepFunction completion = new PaymentStepFunction(this, 7);
                        // Errors go to consumer 16 and are then turned into completion, so the
                        // subscription ends without an error.
                        subscriptions.addAll(new MaybeFlatMapCompletable<>(flatten2, completion).doOnError(new CheckoutEventConsumer(this, 16)).onErrorComplete()
                                .subscribe());
                        return;
                    }
                    logger.warn("topUpInfo is null on top up wallet with debt.");
                    break;
                }
            case 3:
                {
                    Analytics.logEvent("Oder_PreorderClick");
                    startPreorder(null);
                    return;
                }
            case 4:
                {
                    CardRepository reference = this.deliveryRepository;
                    CardRef card = ((OrderInfo) this.session().order).card;
                    // The card actions get a one-item list of the order's card, or null when no
                    // card is set.
                    List cards = card != null ? Collections.singletonList(card) : list;
                    subscriptions.addAll(reference.completeWith(this, new CardsAction(reference, cards, 2), new DeliveryCallback(reference, 6)).subscribe());
                    return;
                }
            case 5:
                {
                    // With a preorder pending, the "where to" tap starts a preorder; otherwise it
                    // starts a plain order.
                    if (this.hasPreorder) {
                        Analytics.logEvent("Oder_PreorderClick");
                        startPreorder(null);
                        return;
                    }
                    Analytics.logEvent("Order_WhereyougoClick");
                    startOrder(null);
                    return;
                }
            case 6:
                {
                    int index = (Integer) payload;
                    Analytics.log("Order_DropoffPredefinedClick", new IndexParams(index, 0));
                    // The tapped drop-off's place is turned into a stop entry that becomes the
                    // destination; an index outside dropoffOptions makes List.get throw.
                    Place previousAddress = ((DropoffOption) this.dropoffOptions.get(index)).place;
                    StopEntry nextAddress = this.navigationStack.entryFor(previousAddress);
                    if (this.hasPreorder) {
                        startPreorder(nextAddress);
                        return;
                    }
                    startOrder(nextAddress);
                    return;
                }
            case 7:
                {
                    Itinerary itinerary = (Itinerary) payload;
                    this.orderStateMachine.select(itinerary);
                    Runnable runnable = this.pendingAction;
                    if (runnable != null) {
                        // The pending action runs after the selection is made, so it sees the new
                        // itinerary.
                        runnable.run();
                        this.pendingAction = null;
                    }
                    return;
                }
            case 8:
                {
                    // Store the accepted location policy and notify its observers
                    PreferenceStore preferences = (PreferenceStore) this.policyPreferences.b;
                    String accepted = String.valueOf(true);
                    KeyedCache store = preferences.cache;
                    // The value "true" is stored under locationPolicyAccepted; the subject for
                    // that key is notified only if one exists.
                    store.editor.putString("locationPolicyAccepted", accepted);
                    Observer observer = (Subject) store.subjects.get("locationPolicyAccepted");
                    if (observer != null) {
                        observer.onNext(Optional.ofNullable(accepted));
                    }
                    // Host location events are observed only once the policy has been accepted.
                    observeLocationEvents();
                    return;
                }
            case 9:
                {
                    Analytics.log("Delivery_Open", new EventParams(10));
                    // IndexedConverter 1 builds the request from the account and connection that
                    // runRequest supplies.
                    runRequest(new IndexedConverter(this, 1));
                    return;
                }
            default:
                return;
        }
        // Reached only from the cases that break: ordinal 1, and ordinal 2 when topUpInfo is null.
        startWalletFlow();
    }
}
