/*
 * Presenter for the ride-order screen: it shows the stops, the price and a confirm button, and
 * turns confirmation into an order request. The constructor reads round-trip, selected states and
 * ordered stops from the shared OrderStream and builds a waypoint state machine. inject() builds
 * the view binding and fetches map, zone, payment and card services; bindSubscriptions() reads
 * paymentSource, so inject() has to run first. bindSubscriptions() then starts the state machine
 * from the first stop and adds each stream it wires to the subscriptions composite. Actions arrive
 * through handleEvent(), where confirming runs requestRoute(), an optional wallet dialog and then
 * confirmBooking(), while updateConfirmEnabled() decides from ready flags and waypoint states
 * whether confirming is allowed.
 */
package app.order3;

import app.actions.RefreshAction;
import analytics.Analytics;
import app.transition.TransitionAnim;
import app.booking.ui.OrderScreenCommand;
import app.booking.ui.TariffServiceBinding;
import app.booking.ui.TipsEvent;
import app.bootstrap.RepoHolder;
import app.listeners.PresenterCallback;
import app.cart.EntryCollector;
import app.consumers.ForwardingConsumer;
import app.convert.TariffMapper;
import app.dagger.AppComponent;
import app.device.DeviceInfo;
import app.env.ScreenEnvironment;
import app.events.OrderScreenAction;
import app.events.OrderScreenEvent;
import app.factory.AppInfoFunction;
import app.factory.CardRepository;
import app.factory.ProviderSupplier;
import app.factory.WalletErrorStep;
import app.factory.WalletStep;
import app.functions.ItemNameProvider;
import app.geocoding.ReverseGeocoder;
import app.handlers.HandlerCallback;
import app.handlers.ScreenAnalytics;
import app.handlers.SwitchSupplier;
import app.holders.ValueHolder;
import labels.CouponLabels;
import location.LocationField;
import app.lambdas.ActionLambda;
import app.listeners.OrderListener;
import maps.MapClient;
import app.booking.ui.MapEvent;
import app.modules.PriceStore;
import app.core.ScreenContext;
import app.order.OrderConfig;
import app.order.OrderEntry;
import app.order.OrderItem;
import app.order.OrderPlan;
import app.order.ServiceClass;
import app.order2.OrderStream;
import queries.OrderQueries;
import app.ordering.OrderRequests;
import app.orderview.OrderViewBinder;
import app.orderview.OrderViewBinding;
import app.payment.EqualityPredicate;
import app.payment.OrderScreen;
import app.payment.StateCombiner;
import app.presenterfn.ConfirmStateSupplier;
import app.presenterfn.OrderCallback;
import order.PresenterAcceptor;
import tasks.PresenterAction;
import app.presenterfn.PresenterFunction;
import order.PresenterObserver;
import app.presenterfn.RouteObserver;
import fares.FareFetcher;
import app.pricecache.PriceRefresher;
import app.pricing.PriceList;
import app.pricing.PriceOption;
import app.client.ClientSupplier;
import app.region.RegionInfoContainer;
import app.requests.StopsRequest;
import app.ride.RideFunction;
import app.model.Address;
import geo.GeoPoint;
import app.route.GeocodeResult;
import domain.Payable;
import model.Waypoint;
import app.model.WaypointDetails;
import model.WaypointType;
import app.routes.RouteOption;
import disposal.JobIdentity;
import app.handlers.BasePresenter;
import presenter.ExitReason;
import app.sorting.DistanceComparator;
import app.rx.RxValues;
import app.statemachine.WaypointStateMachine;
import stops.StopEntry;
import stops.StopList;
import strings.CommonStrings;
import app.tracking.BookingConfirmedEvent;
import analytics.TrackingEvents;
import dependencies.AppDependencies;
import session.SessionController;
import uikit.UiEvent;
import checks.Preconditions;
import common.CollectionUtils;
import app.util.FeedGroup;
import utils.RouteUtils;

import com.google.android.gms.internal.measurement.R1_2;
import com.google.firebase.messaging.q_2;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeEmpty;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatten;
import io.reactivex.rxjava3.internal.operators.mixed.ObservableSwitchMapCompletable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableDefer;
import io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFlatMapMaybe;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.MaybeSubject;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.Objects;
import java.util.Optional;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

public final class RideOrderPresenter extends BasePresenter {
    public final boolean isRoundTrip;
    public final OrderStream orderState;
    public final boolean showCost;
    public final ScreenAnalytics analytics;

    public final PresenterCallback addressCallback = new PresenterCallback(this, 6);
    /**
     * Loading and enabled both feed ConfirmStateSupplier in bindSubscriptions(); they start as not
     * loading and enabled, so a new subscriber gets those values at once.
     */
    public final BehaviorSubject<Boolean> loadingSubject = BehaviorSubject.createDefault(Boolean.FALSE);
    public final BehaviorSubject<Boolean> enabledSubject = BehaviorSubject.createDefault(Boolean.TRUE);

    /**
     * The price option for the order's vehicle, set by updatePrice(); while null, confirmBooking()
     * logs no payable.
     */
    public PriceOption selectedOption = null;
    public final HashSet selectedStates;
    public final List orderedStops;
    /**
     * Readiness flags that updateConfirmEnabled() combines with the waypoint states; only
     * priceReady starts false, so confirming stays off until it is set.
     */
    public boolean pickupReady = true;
    public boolean dropoffReady = true;
    public boolean stopsReady = true;
    public boolean priceReady = false;

    public final WaypointStateMachine stateMachine;
    public SessionController bottomSheetController;
    public ClientSupplier paymentSource;
    public CardRepository orderManager;
    public final OrderRouter router;
    public MapClient mapProvider;
    public final StopList stopList;
    /**
     * One-shot action that the next map event in handleEvent() runs and then clears.
     */
    public Runnable pendingAction;
    public Set waypointStates;
    public R1_2 rootView;
    /**
     * When set, confirmBooking() clears it and has the order search drivers again before the order
     * is created, so the search repeats once per setting.
     */
    public boolean confirmPending;
    /** The screen the presenter built in inject: its views, icons and texts. */
    public OrderViewBinder viewBinder;
    /** The order's options as the screen selects them; MultiHandler 15 waits for them before it confirms. */
    public final orderoptions.OptionSelection selection = new orderoptions.OptionSelection();

    /** The service class picked for the order; null before one is picked. */
    public ServiceClass selectedService;
    /** The features of the order's options; the options on offer at the pickup must have the same. */
    public Set selectedFeatures = new HashSet();
    /** The options the order was put together with (each an app.order.Offer); null when none. */
    public List currentOptions;
    /** Whether the options on offer at the pickup are the order's options, and have its features. */
    public boolean optionsMatch = true;
    public boolean featuresMatch = true;
    /** Whether the service works at the pickup (a third-party-only zone counts). */
    public boolean serviceAvailable = true;
    /** Whether the pickup's zone is active for the order. */
    public final BehaviorSubject<Boolean> activeSubject = BehaviorSubject.createDefault(Boolean.FALSE);
    /** The address field that the passenger edits; the pickup at first. */
    public LocationField activeField = LocationField.PICKUP_LOCATION;
    /** Finds the service zone of the pickup (the app graph's city repository's zones). */
    public app.zones.ZoneLocator locator;

    public RideOrderPresenter(final OrderRouter router, final ScreenContext args, final OrderStream orderState) {
        this.router = router;
        super(args);
        this.orderState = orderState;
        final ScreenEnvironment environment = this.environment();
        final DeviceInfo deviceInfo = this.deviceInfo;
        this.stateReducer = new StateCombiner(27);
        this.analytics = new ScreenAnalytics(deviceInfo.getAppName(), deviceInfo.getAppVersion(), deviceInfo.getDeviceModel());
        this.stopList = orderState.stopList;
        this.isRoundTrip = OrderQueries.isRoundTrip(orderState);
        this.selectedStates = OrderQueries.getSelectedStates(orderState);
        this.orderedStops = OrderQueries.getOrderedStops(orderState);
        // The state machine reports back through this presenter; it is started in
        // bindSubscriptions() and stopped in onStop().
        this.stateMachine = new WaypointStateMachine(new PresenterAcceptor(this, 1));
        final Boolean e = ((OrderConfig) environment.config).showCost;
        // A missing showCost setting counts as false, and updatePrice() then shows nothing.
        this.showCost = (e != null && e);
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Pairs with the start() call in bindSubscriptions().
        this.stateMachine.stop();
        final StopList stops = this.stopList;
        // Stops are re-geocoded only when the list asked for it, and the flag is cleared before
        // the loop so one pass answers one request.
        if (stops.needsRefresh) {
            stops.needsRefresh = false;
            for (int size = ((ArrayList) stops.items).size(), i = 0; i < size; ++i) {
                final StopEntry stop = stops.get(i);
                final Waypoint waypoint = stop.waypoint;
                WaypointType type;
                if (waypoint != null) {
                    type = waypoint.type;
                }
                else {
                    type = null;
                }
                // Only stops placed on the map or taken from the device location get a new
                // reverse-geocode; a stop without a waypoint has a null type and is left alone.
                if (type == WaypointType.POINT_ON_MAP || type == WaypointType.LOCATION) {
                    final GeoPoint position = RouteUtils.toGeoPoint(stop.getPosition());
                    Maybe lookup;
                    // The flag was cleared above, so this normally looks up the stop's position
                    // anew; if it has been set again meanwhile, an empty Maybe is used instead.
                    if (stops.needsRefresh) {
                        lookup = MaybeEmpty.INSTANCE;
                    }
                    else {
                        lookup = ((ReverseGeocoder) stops.geocoder).lookup(position);
                    }
                    final boolean resolved = stop.isResolved();
                    final Waypoint current = stop.waypoint;
                    // changed holds when the stop was already resolved or its waypoint carried
                    // details; it is read before the new lookup replaces the pending one.
                    final boolean changed = resolved || ((current != null) ? current.details : null) != null;
                    stop.pending = lookup;
                    // The earlier lookup is disposed first so an older result cannot land after
                    // the new one starts.
                    JobIdentity.dispose(stop.lookupDisposable);
                    if (stop.pending != null) {
                        stop.startLookup();
                    }
                    else {
                        final MaybeSubject result = stop.result;
                        if (result != null) {
                            result.onComplete();
                            stop.result = null;
                        }
                    }
                    // Old details are cleared so the row stops showing the previous position's
                    // address while the new lookup runs.
                    if (changed) {
                        if (current != null) {
                            current.details = null;
                        }
                        final StopList parent = stop.list;
                        if (parent != null) {
                            for (int parentSize = ((ArrayList) parent.items).size(), n = 0; n < parentSize; ++n) {
                                // Rows are matched by identity, so a stop held at two positions
                                // gets both rows redrawn.
                                if (parent.get(n) == stop) {
                                    parent.notifyItemChanged(n, stop);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Leaving to edit the pickup removes the pickup marker; it is hidden only while visible,
        // so hide() runs at most once, and the screen refreshes even with no marker.
        if (this.exitReason == ExitReason.PICKUP_LOCATION) {
            final OrderScreen screen = this.router.orderScreen;
            final PickupMarker marker = screen.pickupMarker;
            if (marker != null) {
                if (marker.visible) {
                    marker.visible = false;
                    marker.hide();
                }
                screen.pickupMarker = null;
            }
            screen.refresh();
        }
    }

    @Override
    public final void bindSubscriptions() {
        super.bindSubscriptions();
        final ScreenEnvironment environment = this.environment();
        final HandlerCallback handlerCallback = new HandlerCallback(this, 4);
        lifecycle.register(handlerCallback);
        final StopList stops = this.stopList;
        // Precondition: the stop list holds at least one entry; the first stop's waypoint,
        // possibly null, is handed to start().
        final Waypoint firstWaypoint = stops.get(0).waypoint;
        final WaypointStateMachine machine = this.stateMachine;
        machine.start(firstWaypoint);
        final OrderConfig config = (OrderConfig) this.environment().config;
        final boolean confirmEnabled = !config.confirmationDisabled;
        final boolean tollsNotIncluded = config.tollsNotIncluded;
        final OrderScreenCommand command = OrderScreenCommand.NOTIFY_TOLLS_NOT_INCLUDED;
        final Boolean tollsFlag = tollsNotIncluded;
        // The tolls notice is sent once per bind, with the config's flag as its payload.
        this.sendEvent(new TipsEvent(command, tollsFlag));
        final OrderStream k0 = this.orderState;
        ((Optional) RxValues.valueOf(k0.vehicle)).ifPresent(new PresenterAcceptor(this, 0));
        final Disposable subscribe = ((Observable) k0.searchEngine.stream).subscribe(new PresenterObserver(this, 5));
        final Disposable subscribe2 = ((Observable) k0.lazyValue.get()).doOnNext(new PresenterObserver(this, 7)).subscribe(new PresenterObserver(this, 8));
        final Disposable subscribe3 = k0.searchSource.changes.doOnNext(new PresenterObserver(this, 9)).subscribe(new PresenterObserver(this, 10));
        final EqualityPredicate comparer = new EqualityPredicate(4);
        final BehaviorSubject stateSubject = machine.stateSubject;
        stateSubject.getClass();
        final Function identity = Functions.identity();
        // The comparator drops consecutive equal states before mapping, so observer 11 and the
        // switch below see only changes.
        final Observable states = new ObservableDistinctUntilChanged<>(stateSubject, identity, comparer).map(new RideFunction(14))
                .doOnNext(new PresenterObserver(this, 11));
        final PresenterFunction stateMapper = new PresenterFunction(this, 2);
        // switchMapCompletable disposes the previous state's completable when a new state arrives,
        // so only the latest state's work runs; errors are not delayed.
        final Disposable subscribe4 = new ObservableSwitchMapCompletable<>(states, stateMapper, false).subscribe();
        final RideFunction addressFilter = new RideFunction(10);
        final PublishSubject addressUpdates = k0.addressUpdates;
        addressUpdates.getClass();
        final ObservableFilter filteredAddresses = new ObservableFilter<>(addressUpdates, addressFilter);
        final Integer firstIndex = 0;
        final StopEntry firstStop = stops.get(0);
        // concat emits the first stop as index 0 before any filtered address update, so observer 0
        // handles that stop right away.
        final Disposable subscribe5 = Observable.concat(Observable.just(new FeedGroup(firstIndex, firstStop)), filteredAddresses)
                .subscribe(new PresenterObserver(this, 0));
        // Unbounded concurrency subscribes to each inner stream as soon as its selection change
        // arrives, holding none back.
        final Observable selectionChanges = environment.selectionChanges.flatMap(new PresenterFunction(this, 0), Integer.MAX_VALUE);
        final RideFunction selectionFilter = new RideFunction(11);
        selectionChanges.getClass();
        final Disposable subscribe6 = new ObservableFilter<>(selectionChanges, selectionFilter).subscribe(new PresenterObserver(this, 1));
        final RideFunction moveFilter = new RideFunction(12);
        final PublishSubject mapMoves = environment.mapMoves;
        mapMoves.getClass();
        // Filtered map moves and idle events share one stream and one filter before observer 3.
        final Observable mapChanges = Observable.merge(new ObservableFilter<>(mapMoves, moveFilter), environment.mapIdle);
        final PresenterFunction mapFilter = new PresenterFunction(this, 1);
        mapChanges.getClass();
        final Disposable subscribe7 = new ObservableFilter<>(mapChanges, mapFilter).subscribe(new PresenterObserver(this, 3));
        // Changes in the repository behind paymentSource, which inject() sets, are forwarded to
        // the state machine.
        final Disposable subscribe8 = ((RepoHolder) this.paymentSource.source).repository.observe().subscribe(new ForwardingConsumer(machine, 17));
        final OrderStream orderStream = this.orderState;
        final boolean roundTrip = this.isRoundTrip;
        final BehaviorSubject validSubject = machine.validSubject;
        final BehaviorSubject loading = this.loadingSubject;
        final BehaviorSubject enabled = this.enabledSubject;
        final ConfirmStateSupplier confirmState = new ConfirmStateSupplier(validSubject, orderStream, loading, confirmEnabled, enabled, roundTrip);
        // Deferral builds the confirm-state stream only on subscription, from the valid, loading
        // and enabled subjects, the order stream, the confirm setting and the round-trip flag;
        // equal repeats are dropped before observer 4.
        final Disposable subscribe9 = new ObservableDefer<>(confirmState).distinctUntilChanged(identity).subscribe(new PresenterObserver(this, 4));
        final Observable tariffs = (Observable) k0.tariffSource.stream;
        final RideFunction tariffMapper = new RideFunction(13);
        tariffs.getClass();
        final Disposable[] array = { subscribe, subscribe2, subscribe3, subscribe4, subscribe5, subscribe6, subscribe7, subscribe8, subscribe9,
                new ObservableFlatMapMaybe<>(tariffs, tariffMapper, false).subscribe(new PresenterObserver(this, 6)) };
        // All ten disposables join the composite so they are disposed together with it.
        subscriptions.addAll(array);
    }

    @Override
    public final void inject(final AppComponent component) {
        // The parent component supplies core dependencies, the city repository, session store keys
        // and the session store; checkNotNull makes a missing one fail here rather than later.
        final AppComponent parent = (AppComponent) component.parent;
        final AppDependencies core = parent.getCoreComponent();
        Preconditions.checkNotNull(core);
        final OrderViewBinder binder = new OrderViewBinder(core, 0);
        final CommonStrings texts = binder.textsProvider.get();
        final CouponLabels labels = binder.labels();
        final OrderViewBinding binding = (OrderViewBinding) binder.binding;
        // The toolbar gets a back arrow and the order title; the close button and promo badge
        // start hidden.
        binding.toolbar.setContent(binder.icons.get("ARROW_LEFT"));
        binding.toolbar.setText(texts.orderTitle());
        binding.closeButton.setVisible(false);
        binding.promoBadge.setVisible(false);
        final String headline = labels.headline();
        binding.titleView.setText(headline);
        binding.subtitleView.setText(labels.description());
        binding.confirmButton.setContent(labels.confirmLabel());
        binding.cancelButton.setContent(labels.cancelLabel());
        binding.changeButton.setContent(texts.changeLabel());
        // The binder gets this component's fare fetcher and is stored only once fully set up.
        binder.fareFetcher = (FareFetcher) component.fareFetcher.get();
        this.viewBinder = binder;
        component.autocompleteSession();
        this.rootView = component.measurement();
        this.mapProvider = (MapClient) component.mapProvider.get();
        this.locator = new app.zones.ZoneComponent(parent.getCityRepository()).locator();
        final RepoHolder repoHolder = ((AppComponent) component.parent).getSessionStoreKeys();
        Preconditions.checkNotNull(repoHolder);
        // bindSubscriptions() later reads the repository through this supplier's source.
        this.paymentSource = new ClientSupplier(repoHolder, 12);
        // The session store is only checked, not kept.
        Preconditions.checkNotNull(parent.getSessionStore());
        final CardRepository repository = ((q_2) component.routerModule).b();
        Preconditions.checkNotNull(repository);
        this.orderManager = repository;
    }

    public final void confirmBooking() {
        final OrderStream state = this.orderState;
        // Precondition: the order holds a plan and region info; getOrThrow throws when the region
        // info is missing.
        final OrderPlan plan = (OrderPlan) RxValues.valueOf(state.plan);
        final RegionInfoContainer regionInfoContainer = (RegionInfoContainer) JobIdentity.getOrThrow(state.stateObservable);

        final PriceOption selectedOption = this.selectedOption;
        final Payable payable = (selectedOption != null) ? selectedOption.payable : null;

        final int flags = TrackingEvents.revision;
        // A positive scheduledAt marks a scheduled order; zero or less counts as not scheduled.
        final boolean scheduled = plan.scheduledAt > 0L;

        final WaypointDetails details;
        // The first waypoint's details go into the analytics event; they are null when there is no
        // first waypoint.
        final Waypoint firstWaypoint = plan.getWaypoint(0);
        if (firstWaypoint != null) {
            details = firstWaypoint.details;
        } else {
            details = null;
        }
        final BookingConfirmedEvent analyticsDto = new BookingConfirmedEvent(plan, scheduled, details, payable, regionInfoContainer);

        Analytics.log("Booking confirmed", analyticsDto);

        // The driver search is redone at most once per setting, because the flag is cleared before
        // the call.
        if (this.confirmPending) {
            this.confirmPending = false;
            state.researchDrivers();
        }

        // createOrder runs first and its result goes through function 3; observeOrder starts only
        // after that completes. An observe error reaches observer 13 and then the error handler,
        // while completion runs action 1.
        final Disposable[] disposables = { OrderRequests.createOrder(state).flatMapCompletable(new PresenterFunction(this, 3))
                .andThen(OrderRequests.observeOrder(state).doOnError(new PresenterObserver(this, 13)))
                .subscribe(new PresenterAction(this, 1), new PresenterObserver(this, 14)) };
        subscriptions.addAll(disposables);
    }

    @Override
    public final TransitionAnim getTransitionType() {
        // Going back, or having no bottom sheet, slides left-to-right; any other exit with a
        // bottom sheet slides to the bottom. Example: PICKUP_LOCATION with a bottom sheet set
        // gives TO_BOTTOM, while BACK with one set still gives LEFT_TO_RIGHT.
        final ExitReason exit = this.exitReason;
        final ExitReason back = ExitReason.BACK;
        final TransitionAnim defaultAnim = TransitionAnim.LEFT_TO_RIGHT;
        Label_0024: {
            if (exit != back) {
                if (this.bottomSheetController != null) {
                    return TransitionAnim.TO_BOTTOM;
                }
                break Label_0024;
            }
            return defaultAnim;

        }
        return defaultAnim;
    }

    @Override
    public final void handleEvent(final UiEvent event) {
        final UiEvent screenEvent = (OrderScreenEvent) event;
        // Dispatch is by the action's ordinal, so reordering the OrderScreenAction constants
        // changes which case runs; cases that break reach close() at the end, the others return
        // and keep the screen.
        final int ordinal = ((OrderScreenAction) screenEvent.type).ordinal();
        final PresenterCallback callback = this.addressCallback;
        final CompositeDisposable disposables = this.subscriptions;
        final OrderStream state = this.orderState;
        final Object payload = screenEvent.payload;
        switch (ordinal) {
            case 0: {
                final int flags = TrackingEvents.revision;
                Analytics.log("Order_Back");
                break;
            }
            case 1: {
                final CardRepository repository = this.orderManager;
                repository.getClass();
                // The card flow's subscription joins the composite, so it ends with the presenter.
                disposables.add(repository.start(this, new ProviderSupplier(repository, state, 0), new WalletStep(repository, 6)).subscribe());
                return;
            }
            case 2: {
                final HashSet selected = OrderQueries.getSelectedStates(state);
                final RegionInfoContainer info = (RegionInfoContainer) JobIdentity.getOrThrow(state.stateObservable);
                // Point ids are rebuilt against the selected states and written back into the
                // region info, so later reads see the new set.
                final Set pointIds = CollectionUtils.transform(info.pointIds, new ItemNameProvider(19, info, selected));
                info.pointIds = pointIds;
                if (CollectionUtils.isNotEmpty(pointIds)) {
                    final RideOrderPresenter presenter = (RideOrderPresenter) callback.target;
                    final GeoPoint pickup = OrderQueries.getPickup(presenter.orderState).point;
                    final ArrayList list = new ArrayList<>(pointIds);
                    // With points left, they are sorted by distance from the pickup and the screen
                    // asks which one to use; with none, the route is requested directly.
                    list.sort(new DistanceComparator(pickup, 1));
                    presenter.sendCommand(OrderScreenCommand.REQUEST_SELECT_STOP_POINT, list);
                    return;
                }
                this.requestRoute();
                return;
            }
            case 3: {
                final int flags = TrackingEvents.revision;
                Analytics.log("Order_Cancel_Creation");
                // Cancelling keeps the screen: the decision is recorded and a confirmation is
                // shown, without close().
                this.markCancelled(true, "cancelRequestingDriver");
                this.sendCommand(OrderScreenCommand.SHOW_ORDER_CANCEL_CONFIRMATION, null);
                return;
            }
            case 4:
                state.searchSource.changes.subscribe(new RouteObserver(this));
                state.timeSlot.set(Optional.of(Boolean.FALSE));
                return;
            case 5:
                // BACK makes getTransitionType() slide left-to-right once close() runs below.
                this.exitReason = ExitReason.BACK;
                break;
            case 6: {
                final LinkedList items = OrderQueries.getItems(state);
                final EntryCollector collector = new EntryCollector();
                if (CollectionUtils.isNotEmpty(items)) {
                    final Iterator iterator = items.iterator();
                    while (iterator.hasNext()) {
                        collector.add((OrderEntry) iterator.next());
                    }
                }
                // The request carries the order's current items; the order listener must be set,
                // or requireNonNull throws before the card flow starts.
                final StopsRequest request = new StopsRequest(state, items);
                final CardRepository repository = this.orderManager;
                final OrderListener listener = state.listener;
                Objects.requireNonNull(listener);
                final OrderCallback orderCallback = new OrderCallback(listener, 0);
                repository.getClass();
                disposables.add(repository.start(this, new SwitchSupplier(repository, request, orderCallback, 5), new WalletErrorStep(repository, 4)).subscribe());
                return;
            }
            case 7: {
                // A true payload picks the second route option and false the first, so true needs
                // at least two options; the choice becomes the order's location before the route
                // is requested.
                final int index = ((Boolean) payload).booleanValue() ? 1 : 0;
                final List routeOptions = (List) ((Optional) RxValues.valueOf(state.routeStage)).get();
                state.location.set(Optional.of((RouteOption) routeOptions.get(index)));
                this.requestRoute();
                return;
            }
            case 8: {
                final MapEvent mapEvent = (MapEvent) payload;
                this.analytics.track(mapEvent);
                final Runnable pendingAction = this.pendingAction;
                // The pending action runs once on the next map event and is cleared only
                // afterwards, so it stays set if it throws.
                if (pendingAction != null) {
                    pendingAction.run();
                    this.pendingAction = null;
                }
                return;
            }
            case 9: {
                final GeocodeResult result = (GeocodeResult) payload;
                callback.getClass();
                final GeoPoint point = result.point;
                final Address address = result.address;
                // The geocoded result replaces the first stop with an address waypoint whose name
                // and subtitle are both the formatted address, and the callback then reports the
                // change.
                final RideOrderPresenter presenter = (RideOrderPresenter) callback.target;
                final String name = presenter.environment().addressFormatter.format(address);
                final Waypoint waypoint = new Waypoint(WaypointType.ADDRESS_POINT);
                waypoint.location = RouteUtils.toPosition(point, 0.0f);
                waypoint.name = name;
                waypoint.subtitle = name;
                final StopList stops = presenter.stopList;
                stops.set(0, stops.createStop(waypoint));
                callback.notifyChanged();
                return;
            }
            case 10: {
                final int flags = TrackingEvents.revision;
                Analytics.log("DEV_Order_Update_Price");
                state.timeSlot.set(Optional.of(Boolean.FALSE));
                final PriceRefresher refresher = state.priceRefresher;
                final PriceStore store = (PriceStore) refresher.holder.value;
                store.getClass();
                final ActionLambda clearAction = new ActionLambda(store, 3);
                final Completable completable = new CompletableFromAction(clearAction);
                final RefreshAction refreshAction = new RefreshAction(refresher, 3);
                // andThen keeps the order, clearing the price store before the refresher runs; the
                // chain joins the composite.
                disposables.add(completable.andThen(new CompletableFromAction(refreshAction)).subscribe());
                return;
            }
            default:
                return;
        }
        this.close();
    }

    public final void updatePrice(final Optional optional) {
        // Nothing happens while costs are hidden, and an empty price clears the shown cost. Prices
        // are keyed by the tariff ids of the order's options, and the one for the current vehicle
        // becomes selectedOption; with no vehicle, the earlier selection and shown cost stay.
        if (!this.showCost) {
            return;
        }
        if (!optional.isPresent()) {
            this.sendCommand(OrderScreenCommand.SHOW_COST, null);
            return;
        }
        final HashMap prices = ((PriceList) optional.get()).byTariff(TariffMapper.toIds((List) RxValues.valueOf(orderState.options)));
        final Optional vehicle = (Optional) RxValues.valueOf(orderState.vehicle);
        if (!vehicle.isPresent()) {
            return;
        }
        final PriceOption option = (PriceOption) prices.get(vehicle.get());
        this.selectedOption = option;
        this.sendCommand(OrderScreenCommand.SHOW_COST, new TariffServiceBinding(option.price, option.payable));
    }

    public final void requestRoute() {
        final List fromStops = OrderQueries.getItems(this.orderState);
        List walletIds = null;
        // The wallet dialog is offered only for a one-way order with exactly one item that carries
        // wallet ids; every other case books straight away.
        if (fromStops != null && fromStops.size() == 1) {
            walletIds = ((OrderItem) fromStops.get(0)).walletIds;
        }
        if (walletIds != null && !this.isRoundTrip) {
            final CardRepository repository = this.orderManager;

            final PriceOption fromOption = this.selectedOption;
            repository.getClass();
            final SwitchSupplier switchSupplier = new SwitchSupplier(repository, walletIds, fromOption, 2);
            final Maybe maybe = repository.dialogs.show(
                    this,
                    switchSupplier,
                    new WalletStep(repository, 24));

            // The dialog's Maybe is flattened, a success goes to observer 12, and the subscription
            // joins the composite.
            final Disposable[] disposables1 = {
                    new MaybeFlatten<>(maybe, new AppInfoFunction(7))
                            .doOnSuccess(new PresenterObserver(this, 12))
                            .subscribe()
            };
            subscriptions.addAll(disposables1);
        } else {
            this.confirmBooking();
        }

    }

    public final void updateConfirmEnabled() {
        // Confirm is allowed only when the waypoint states hold a pickup-ok state and a dropoff-ok
        // state and all four ready flags are true. Example: STATE_PICKUP_WAYPOINT_OK and
        // STATE_DROPOFF_WAYPOINTS_OK_EMPTY with priceReady false still send false.
        final boolean pickupOk = CollectionUtils.containsAny(waypointStates, Arrays.asList("STATE_PICKUP_WAYPOINT_OK", "STATE_PICKUP_WAYPOINT_OK_WITHOUT_ADDRESS"));
        final boolean dropoffOk = CollectionUtils.containsAny(waypointStates, Arrays.asList("STATE_DROPOFF_WAYPOINTS_OK", "STATE_DROPOFF_WAYPOINTS_OK_EMPTY", "STATE_DROPOFF_WAYPOINTS_OK_WITHOUT_ADDRESS"));
        final boolean allowed = pickupOk && dropoffOk && dropoffReady && stopsReady && pickupReady && priceReady;
        this.sendCommand(OrderScreenCommand.ALLOW_CONFIRM, allowed);
    }

    /** Takes the service class the order's vehicle is of. */
    public final void selectService(final ServiceClass serviceClass) {
        this.selectedService = serviceClass;
    }

    /** Shows the order's state anew (after a bottom sheet over the screen is gone). */
    public final void refresh() {
        this.updateConfirmEnabled();
    }

    /**
     * The passenger calls off the order being created (cancelled) or not: the order flow's user
     * decision becomes cancel (false); the reason is logged.
     */
    public final void markCancelled(final boolean cancelled, final String reason) {
        this.logger.log(reason);
        if (cancelled) {
            this.orderState.timeSlot.set(Optional.of(Boolean.FALSE));
        }
    }

    /** The discount the wallet dialog gave is on the order: the booking goes on. */
    public final void onDiscountChanged() {
        this.confirmBooking();
    }
}
