/*
 * Presents a waypoint picker on a map. The constructor picks a starting waypoint and falls back to
 * the session's last location. onStart binds that waypoint to the store and runs the store's
 * distinct selections through a switch-mapped lookup back into setWaypoint; a LOCATION-typed start
 * is looked up first. It also combines the presenter's busy flag with the store's loading stream
 * into the point state. setWaypoint keeps the field and the screen in step. onEvent closes the
 * screen, with or without clearing the waypoint, or takes a location-settings result and then runs
 * the pending action once.
 */
package app.payment;

import app.booking.ui.WaypointScreenCommand;
import app.booking.ui.RoutePointType;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeEmpty;
import io.reactivex.rxjava3.internal.operators.mixed.ObservableSwitchMapMaybe;
import io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.Objects;

import model.LocationType;
import app.domain.ResultItem;
import model.WaypointData;

import app.client.ClientSupplier;

public final class WaypointPresenter extends app.handlers.BasePresenter {
    public ClientSupplier clientSupplier;
    public repo.RepoFactory repoFactory;
    /**
     * Run and then cleared by onEvent when a location-settings result arrives. Null means nothing
     * is waiting.
     */
    public Runnable pendingAction;
    /** The check of the location settings before the pending action runs (as RideOrderPresenter's analytics; null until set). */
    public app.handlers.ScreenAnalytics interactor;
    /**
     * Starts as FALSE, so combineLatest in onStart emits as soon as the store's loading stream has
     * a value.
     */
    public final BehaviorSubject stateSubject = BehaviorSubject.createDefault(Boolean.FALSE);
    public final common.LocationSource locationSource;
    public final store.WaypointStore waypointStore;
    public WaypointData waypoint;

    public WaypointPresenter(app.core.PresenterContext presenterArgs, WaypointData waypointData) {
        super(presenterArgs);
        env.Environment environment = this.environment;
        // StateCombiner 19 builds a ReferralEvent from a WaypointScreenCommand and its payload,
        // which matches the commands this presenter sends.
        this.commandFactory = new StateCombiner(19);
        this.locationSource = new common.LocationSource(environment.context(), environment.permissions(), environment.settingsClient());
        this.waypointStore = new store.WaypointStore(new mapper.RxMapper(this, 20));
        // With no waypoint, or one without a result, the session's last location is tried.
        // clientSupplier must already be set at this point, or the read throws
        // NullPointerException. A last location yields a new LOCATION-typed waypoint with that
        // result. No last location yields null, even if a waypoint without a result was passed in.
        if (waypointData == null || waypointData.result == null) {
            ResultItem lastResult = app.common.RouteUtils.fromLocation(((app.session.SessionState) ((app.bootstrap.RepoHolder) this.clientSupplier.source).repository.state).data.lastLocation);
            if (lastResult != null) {
                waypointData = new WaypointData(LocationType.LOCATION);
                waypointData.result = lastResult;
            } else {
                waypointData = null;
            }
        }
        this.waypoint = waypointData;
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Releases the store that onStart binds again on the next start.
        this.waypointStore.release();
    }

    @Override
    public final void onStart() {
        super.onStart();
        common.ProviderCallback providerCallback = new common.ProviderCallback(this, 2);
        this.lifecycleCallbacks.add(providerCallback);
        WaypointData waypointData = this.waypoint;
        store.WaypointStore waypointStore = this.waypointStore;
        waypointStore.bind(waypointData);
        // After binding, ENABLE_CONFIRM and SHOW_WAYPOINT are sent again for the current waypoint,
        // so a restarted screen shows it.
        setWaypoint(this.waypoint);
        Disposable subscribe = ((app.bootstrap.RepoHolder) this.clientSupplier.source).repository.observe().subscribe(new adapter.ListAdapter(waypointStore, 17));
        WaypointOperators comparer = new WaypointOperators(4);
        BehaviorSubject selection = waypointStore.selection;
        selection.getClass();
        // A selection passes only when WaypointOperators 4 finds it different from the previous
        // one. It is then mapped by WaypointOperators 5 and set as the waypoint right away
        // (ActionConsumer 2), before its lookup.
        Observable m = new ObservableDistinctUntilChanged<>(selection, Functions.identity(), comparer).map(new WaypointOperators(5)).doOnNext(new ActionConsumer(this, 2));
        WaypointData waypointData2 = this.waypoint;
        // Only a LOCATION-typed start goes ahead of the selections. Any other start gives the
        // empty Maybe, which adds no value.
        Maybe maybe = (waypointData2 != null && waypointData2.type == LocationType.LOCATION) ? Maybe.just(waypointData2) : MaybeEmpty.INSTANCE;
        Objects.requireNonNull(maybe, "other is null");
        // concat subscribes to the selections only after the start Maybe completes, so the start
        // is looked up first.
        Observable observable = Observable.concat(maybe.toObservable(), m);
        lookup.StateConsumerKey stateConsumerKey = new lookup.StateConsumerKey(this, 7);
        observable.getClass();
        // When a newer waypoint arrives, the lookup still pending is dropped, so only the latest
        // one's result reaches setWaypoint. The false flag means an error ends the stream at once
        // instead of being held back.
        Disposable subscribe2 = new ObservableSwitchMapMaybe<>(observable, stateConsumerKey, false).subscribe(new ActionConsumer(this, 2));
        WaypointOperators combiner = new WaypointOperators(6);
        CompositeDisposable compositeDisposable = this.disposables;
        // The repository feed, the lookup and the combined loading state are kept together in
        // disposables.
        compositeDisposable.addAll(subscribe, subscribe2, Observable.combineLatest(this.stateSubject, waypointStore.loading, combiner).subscribe(new ActionConsumer(this, 3)));
        send(WaypointScreenCommand.SET_WAYPOINT_TYPE, RoutePointType.PLACE);
    }

    @Override
    public final void inject(di.ScreenComponent screenComponent) {
        this.binding = screenComponent.binding();
        di.ScreenComponent parent = (di.ScreenComponent) screenComponent.parent;
        app.bootstrap.RepoHolder repoHolder = parent.repoHolder();
        checks.Preconditions.checkNotNull(repoHolder);
        // Both inject methods set clientSupplier with tag 12. Whichever runs last decides the
        // source that onStart reads.
        this.clientSupplier = new ClientSupplier(repoHolder, 12);
        repo.RepoFactory repoFactory = parent.repoFactory();
        checks.Preconditions.checkNotNull(repoFactory);
        this.repoFactory = repoFactory;
    }

    /** Takes the session store (where the last located result is kept) from the app graph, as the presenter is made. */
    @Override
    public final void inject(app.dagger.AppComponent component) {
        this.clientSupplier = new ClientSupplier(component.getSessionStoreKeys(), 12);
    }

    public final void setWaypoint(WaypointData waypointData) {
        this.waypoint = waypointData;
        // Confirm is enabled only for a non-null waypoint that has a location. For example, null
        // or a waypoint without a location sends false. SHOW_WAYPOINT is sent even for null.
        send(WaypointScreenCommand.ENABLE_CONFIRM, Boolean.valueOf((waypointData == null || waypointData.location == null) ? false : true));
        send(WaypointScreenCommand.SHOW_WAYPOINT, waypointData);
    }

    /**
     * The map screen's binding (app.adapter.ScreenBinding's map picker) reports its actions as
     * app.booking.events.WaypointScreenEvents of a WaypointAction (EXIT, SELECT), the same places
     * as this screen's events: they are handled as those.
     */
    @Override
    public final void onEvent(app.screen.ViewEvent event) {
        if (event instanceof app.booking.events.WaypointScreenEvent action) {
            // The action's ordinal is reused as an index into WaypointScreenEventType. Both enums
            // must keep the same constant order, and an ordinal past the end throws
            // ArrayIndexOutOfBoundsException.
            onEvent(new events.WaypointScreenEvent(events.WaypointScreenEventType.values()[((Enum<?>) action.type).ordinal()], action.payload));
        } else {
            super.onEvent(event);
        }
    }

    @Override
    public final void onEvent(core.Event baseEvent) {
        core.Event event = (events.WaypointScreenEvent) baseEvent;
        // Ordinal 0 clears the waypoint before closing. Ordinal 1 closes and keeps it. Ordinal 2
        // passes a location result to the location source.
        switch (((events.WaypointScreenEventType) event.type).ordinal()) {
            case 0:
                this.waypoint = null;
                finish();
                return;
            case 1:
                finish();
                return;
            case 2:
                location.LocationResult result = (location.LocationResult) event.payload;
                this.locationSource.onResult(result);
                Runnable pendingAction = this.pendingAction;
                if (pendingAction != null) {
                    // Runs only after the result has reached the location source. It is then
                    // cleared, so a later result does not run it again.
                    pendingAction.run();
                    this.pendingAction = null;
                }
                return;
            default:
                return;
        }
    }
}
