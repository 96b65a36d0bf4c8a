/*
 * Runs the screen where one route point is picked on a map and checked; index 0 is the pickup and
 * any other index a drop-off. inject must come first, because it sets the session supplier, city
 * repository, zone locator and scheduler that bind and the mapper classes read. bind chooses a
 * start waypoint and builds one stream of that start followed by each distinct pick from the
 * WaypointHolder. It runs EligibilityMapper kinds 0, 1 and 2 over that stream in switchMaps and
 * combines loadingSubject with the holder's busy state. onEvent finishes on the first two view
 * actions and stores map state on the third, and unbind releases the holder.
 */
package app.payment;

import app.analytics.MapSelectEvent;
import app.analytics.MapSelectEvents;
import app.booking.events.WaypointAction;
import app.booking.events.WaypointScreenEvent;
import app.booking.ui.RoutePointType;
import app.booking.ui.WaypointScreenCommand;
import app.bootstrap.RepoHolder;
import app.client.ClientSupplier;
import app.common.RouteUtils;
import app.components.LocatorComponent;
import app.dagger.AppComponent;
import app.env.Environment;
import tasks.PresenterTask;
import app.handlers.StateStore;
import app.listeners.PresenterCallback;
import app.map.MapState;
import app.model.GeoLocation;
import app.model.Waypoint;
import model.WaypointKind;
import app.core.ScreenContext;
import app.order2.OrderStream;
import app.handlers.BasePresenter;
import app.route.WaypointSlot;
import app.bootstrap.CityRepository;
import app.rules.OrderRules;
import app.session.SessionState;
import app.tracking.Tracker;
import app.util.Logger;
import app.waypoint.WaypointHolder;
import app.zones.ZoneLocator;
import app.screen.ViewEvent;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeEmpty;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFromCallable;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeMap;
import io.reactivex.rxjava3.internal.operators.mixed.ObservableSwitchMapMaybe;
import io.reactivex.rxjava3.internal.operators.mixed.ObservableSwitchMapSingle;
import io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFlatMapSingle;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.Objects;

public final class WaypointPresenter2 extends BasePresenter {
    public ClientSupplier session;
    public CityRepository routes;
    public ZoneLocator locator;
    public Scheduler scheduler;
    /**
     * Runs once at the next map-state event and is then cleared; if it throws, it stays set.
     */
    public Runnable pendingAction;
    /** The check of the location settings before the pending action runs (as RideOrderPresenter's analytics; null until set). */
    public app.handlers.ScreenAnalytics interactor;
    /**
     * Starts false. ResetAction kind 0 sets it back to false when each kind 0 check ends, and bind
     * combines it with the holder's busy state.
     */
    public final BehaviorSubject loadingSubject = BehaviorSubject.createDefault(Boolean.FALSE);
    /**
     * Built from the environment's resources, preferences and tracker; onEvent updates it with
     * each MapState.
     */
    public final StateStore couponStore;
    /**
     * Only pickups get zone checks in EligibilityMapper, and only non-pickups start with confirm
     * enabled.
     */
    public final boolean pickup;
    public final int waypointIndex;
    /**
     * Fixed from OrderRules.isDetailed at construction and passed to RegionUtils.hasEligibleZone
     * for every zone check.
     */
    public final boolean detailed;
    public final WaypointHolder waypointHolder;
    /**
     * Starts as the order's waypoint at the index, or null when that slot is missing; ResetAction
     * kind 1 and the first view action clear it.
     */
    public Waypoint waypoint;

    public WaypointPresenter2(ScreenContext component, OrderStream orderStream, int index) {
        super(component);
        this.commandFactory = new StateCombiner(20);
        Environment component2 = this.environment;
        this.couponStore = new StateStore(component2.resources(), component2.preferences(), component2.tracker());
        this.pickup = index == 0;
        this.waypointIndex = index;
        this.detailed = OrderRules.isDetailed(orderStream);
        this.waypointHolder = new WaypointHolder(new PresenterCallback(this, 21));
        WaypointSlot slot = orderStream.waypoints.slotAt(index);
        this.waypoint = slot != null ? slot.waypoint : null;
    }

    @Override
    public final void unbind() {
        super.unbind();
        waypointHolder.release();
    }

    @Override
    public final void bind() {
        Maybe fromCallable;
        super.bind();
        PresenterTask task = new PresenterTask(this, 3);
        lifecycleCallbacks.add(task);
        // Drop-off screens allow confirm at once, while a pickup starts with confirm disabled.
        emit(WaypointScreenCommand.ENABLE_CONFIRM, !pickup);
        emit(WaypointScreenCommand.SET_WAYPOINT_TYPE, waypointIndex == 0 ? RoutePointType.PICKUP : RoutePointType.DROPOFF);
        Waypoint waypoint = this.waypoint;
        // without a stored waypoint, start from the session's last known location
        if (waypoint == null) {
            GeoLocation location = ((SessionState) ((RepoHolder) session.source).repository.state).data.lastLocation;
            if (location != null) {
                int i = RouteUtils.initMarker;
                // A bare LOCATION waypoint seeds only the holder; this.waypoint stays null.
                waypoint = new Waypoint(WaypointKind.LOCATION);
                waypoint.location = location;
            } else {
                waypoint = null;
            }
        }
        WaypointHolder waypointHolder = this.waypointHolder;
        waypointHolder.setInitial(waypoint);
        Waypoint waypoint2 = this.waypoint;
        int i2 = 0;
        // This tests the stored field, not the seed built above. Example: with no stored waypoint
        // but a known last location, the holder is seeded and the key stream also begins with a
        // value read through LocationSource kind 0.
        boolean isCustomLocation = waypoint2 != null && waypoint2.location != null;
        if (isCustomLocation) {
            fromCallable = MaybeEmpty.INSTANCE;
        } else {
            LocationSource source = new LocationSource(this, 0);
            fromCallable = new MaybeFromCallable(source);
        }
        BehaviorSubject keys = waypointHolder.pickedWaypoints;
        keys.getClass();
        Objects.requireNonNull(fromCallable, "other is null");
        // pickedWaypoints is a BehaviorSubject, so a new subscriber gets its latest pick right
        // after the optional location value.
        Observable source2 = Observable.concat(fromCallable.toObservable(), keys);
        WaypointFunctions equalsComparator = new WaypointFunctions(4);
        source2.getClass();
        // WaypointFunctions kind 4 decides which neighbouring values count as equal and are
        // dropped; kind 5 then maps each value that is kept.
        Observable eligibilityKeys = new ObservableDistinctUntilChanged(source2, Functions.identity(), equalsComparator).map(new WaypointFunctions(5));
        // With no stored location, the head is the session's last location mapped by
        // WaypointFunctions kind 7. A null location makes the head empty, so the stream begins
        // with picks.
        Maybe fromCallableInitial2 = isCustomLocation ? Maybe.just(this.waypoint) : new MaybeMap(new MaybeFromCallable(new LocationSource(this, 1)), new WaypointFunctions(7));
        eligibilityKeys.getClass();
        Objects.requireNonNull(fromCallableInitial2, "other is null");
        // The stream is cold: each of the three subscriptions below reruns the head and subscribes
        // to the holder on its own.
        Observable waypointStream = Observable.concat(fromCallableInitial2.toObservable(), eligibilityKeys);
        Disposable sessionSubscription = ((RepoHolder) session.source).repository.observe().subscribe(new StateConsumer(this, 3));
        // Only the kind 0 chain below sees this doOnNext hook.
        Observable trackedStream = waypointStream.doOnNext(new StateConsumer(this, 4));
        EligibilityMapper mapper = new EligibilityMapper(this, 0);
        Observable swMaybe = new ObservableSwitchMapMaybe(trackedStream, mapper, false);
        // Results are handled by the callbacks inside the EligibilityMapper kind 0 chain, so no
        // consumer is passed here.
        Disposable swMaybeSubscription = swMaybe.subscribe();
        EligibilityMapper mapper2 = new EligibilityMapper(this, 1);
        // The eligibility and availability checks use switchMap, so results from older waypoints are
        // dropped once a newer one arrives.
        ObservableSwitchMapSingle flatSingle = new ObservableSwitchMapSingle(waypointStream, mapper2, false);
        // StateConsumer kind 5 receives the eligibility Boolean, and kind 6 below receives the
        // ServiceAvailability.
        Disposable flatSingleSubscription = flatSingle.subscribe(new StateConsumer(this, 5));
        EligibilityMapper mapper3 = new EligibilityMapper(this, 2);
        ObservableSwitchMapSingle flatSingle2 = new ObservableSwitchMapSingle(waypointStream, mapper3, false);
        Disposable flatSingle2Subscription = flatSingle2.subscribe(new StateConsumer(this, 6));
        WaypointFunctions bindingComparator = new WaypointFunctions(8);
        // combineLatest emits only after both sources have a value; loadingSubject always has one
        // from its default.
        Observable aggregated = Observable.combineLatest(this.loadingSubject, waypointHolder.busyState, bindingComparator);
        Disposable aggregatedSubscription = aggregated.subscribe(new StateConsumer(this, i2));
        Disposable[] subs = {sessionSubscription, swMaybeSubscription, flatSingleSubscription, flatSingle2Subscription, aggregatedSubscription};
        subscriptions.addAll(subs);
    }

    @Override
    public final void inject(AppComponent component) {
        // Dependencies are set here and bind() uses them, so inject() must run first.
        this.controller = component.createDriverController();
        AppComponent parentComponent = (AppComponent) component.parent;
        // Each dependency is null-checked as it is read from the parent component.
        RepoHolder sessionStore = parentComponent.getSessionStoreKeys();
        Logger.checkNotNull(sessionStore);
        this.session = new ClientSupplier(sessionStore, 12);
        CityRepository routeCalculator = parentComponent.getCityRepository();
        Logger.checkNotNull(routeCalculator);
        this.routes = routeCalculator;
        this.locator = ((LocatorComponent) component.appComponent).locator();
        Scheduler scheduler = parentComponent.getSchedulerProvider();
        Logger.checkNotNull(scheduler);
        this.scheduler = scheduler;
    }

    @Override
    public final void onEvent(ViewEvent event) {
        ViewEvent waypointEvent = (WaypointScreenEvent) event;
        int ordinal = ((WaypointAction) waypointEvent.type).ordinal();
        int index = waypointIndex;
        // Ordinal 0 clears the waypoint and tracks a false Map_Select, while ordinal 1 keeps it
        // and tracks true; both then finish. Ordinal 2 stores the MapState, and any other value is
        // ignored.
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    MapState state = (MapState) waypointEvent.payload;
                    couponStore.update(state);
                    Runnable runnable = pendingAction;
                    if (runnable != null) {
                        runnable.run();
                        this.pendingAction = null;
                        return;
                    }
                    return;
                }
                return;
            }
            int i = MapSelectEvents.initMarker;
            Tracker.track("Map_Select", new MapSelectEvent(true, index));
            finish();
            return;
        }
        this.waypoint = null;
        int i2 = MapSelectEvents.initMarker;
        Tracker.track("Map_Select", new MapSelectEvent(false, index));
        finish();
    }
}
