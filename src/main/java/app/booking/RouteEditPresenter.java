/*
 * Runs the screen that edits a route's pickup, destination and intermediate stops, and writes the
 * changes into the order's shared stop list. The constructor picks a controller from the requested
 * mode and tells the view which toolbar action to show. The inject method builds the view, the
 * place search and saved-places models, and the place resolver. The onStart method then connects
 * controller and model streams to view updates. The handleEvent method turns view events into stop
 * list edits, and inject must run before onStart and handleEvent because they read fields that
 * only inject assigns.
 */
package app.booking;

import actions.FinallyAction;

import analytics.TrackingEvents;
import analytics.WaypointSelectedParams;

import app.auth.DispatchingHandler;

import app.booking.ui.DeleteAction;
import app.booking.ui.RouteScreenCommand;

import app.bootstrap2.DispatchAdapter;

import app.dagger.AppComponent;

import app.events.handlers.ErrorConsumer;
import app.events.handlers.MessageBarAnimator;

import app.factory.AppInfoFunction;
import app.factory.CardRepository;
import app.factory.ItemSupplier;
import app.factory.WalletStep;

import app.handlers.ClientStateHolder;

import app.order2.OrderStream;

import bookingview.DoneClickListener;
import bookingview.RouteEditLayout;
import bookingview.RouteEditView;

import cache.PlaceCache;

import callables.CacheLookup;

import com.google.android.gms.internal.measurement.R1_2;

import dependencies.AppDependencies;
import app.screen.ViewEvent;

import events.Signal;

import app.util.FeedGroup;

import fetch.PlaceFetch;

import address.AddressField;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeDoFinally;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatten;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFromCallable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableEmpty;
import io.reactivex.rxjava3.internal.operators.single.SingleDefer;
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnError;

import java.util.Objects;

import java.util.ArrayList;

import labels.RouteEditStrings;

import lookup.PlaceLookup;

import app.messagebar.MessageBarHideRunnable;

import model.Place;
import model.StopRef;
import model.WaypointAddress;
import model.WaypointKind;

import navigation.RouteEditArgs;

import order2.OrderFunctions;

import places.PlacesService;

import placesapi.PlacesClient;

import placesearch.PlaceSearchModel;
import placesearch.SavedPlacesModel;

import app.handlers.BasePresenter;
import presenter.ExitReason;

import repository.PlaceRepository;

import results.PlaceIdResult;
import results.PlaceResult;
import results.PlaceResultType;
import results.SavedPlaceResult;
import results.SearchPlaceResult;

import routeevents.RouteEditEvent;
import routeevents.RouteEditEventType;
import routeevents.WaypointSelection;

import routing.ScreenRouter;

import runtime.RuntimeContext;

import app.core.ScreenContext;

import app.state.ServiceSettings;

import stops.StopEditState;

import support.Logger;

import telemetry.Telemetry;

import text.TemplateFormatter;

import tracking.EventTracker;

import visibility.VisibilityConsumer;

import stops.StopEntry;
import stops.StopList;

public class RouteEditPresenter extends BasePresenter {

    /**
     * True only when the raw mode is 4. Only handleEvent reads it, to log a skip event.
     */
    public final boolean isReturnTrip;
    /**
     * The controller chosen by mode in the constructor. It supplies the stop index being edited,
     * the field states and the streams that onStart subscribes to.
     */
    public final BookingController routeController;
    /**
     * The same StopList object as orderStream.stopList, so every edit made here changes the
     * order's stops directly.
     */
    public final StopList waypointRepository;

    /**
     * Assigned in inject. Its first member is the PlaceSearchModel and its second is the
     * SavedPlacesModel, and onStart casts them in that order.
     */
    public DispatchAdapter routeState;

    /**
     * Assigned in inject. Its repository and lookup resolve a selected search or place-id result
     * into a full place.
     */
    public MessageBarAnimator waypointActions;

    /**
     * Assigned in inject. Its dialogs run the confirmation flow for event ordinal 7.
     */
    public CardRepository stopUseCase;
    public final OrderStream appContext;
    /**
     * Set when the confirm event is handled. After that, markDirty does nothing.
     */
    public boolean finished;
    /**
     * Raised by markDirty and cleared by the back and delete events, always together with the
     * view's changed flag.
     */
    public boolean hasPendingChanges;

    public RouteEditPresenter(ScreenContext screenContext, OrderStream orderStream, RouteEditArgs args) {
        super(screenContext);
        this.appContext = orderStream;
        this.waypointRepository = orderStream.stopList;

        BookingController routeVisibilityState;
        int mode = args.mode;
        int stopIndex = args.stopIndex;
        // Case 0 edits the destination and case 1 edits the stop at stopIndex. Case 2 edits the
        // pickup, and every other ordinal builds a two-step pickup then drop-off holder.
        switch (TemplateFormatter.ordinal(mode)) {
            case 0:
                routeVisibilityState = new ToolbarDestinationState(new ViewEventConsumer(this, 0), orderStream, new MessageBarHideRunnable(this, 13));
                break;
            case 1:
                routeVisibilityState = new StopEditState(new ViewEventConsumer(this, 1), orderStream, stopIndex, new MessageBarHideRunnable(this, 13));
                break;
            case 2:
                routeVisibilityState = new PickupState(new ViewEventConsumer(this, 2), orderStream, null, new MessageBarHideRunnable(this, 13));
                break;
            default:
                // Both steps share this one event consumer. Their hide actions use code 12 and
                // point at the holder rather than at this presenter.
                ViewEventConsumer eventConsumer = new ViewEventConsumer(this, 3);
                MessageBarHideRunnable hideAction = new MessageBarHideRunnable(this, 13);
                ClientStateHolder stateHolder = new ClientStateHolder();
                routeVisibilityState = stateHolder;
                stateHolder.subscriptions = new CompositeDisposable();
                stateHolder.hideAction = hideAction;
                stateHolder.eventConsumer = eventConsumer;
                stateHolder.orderStream = orderStream;
                PickupState pickupState = new PickupState(eventConsumer, orderStream, new MessageBarHideRunnable(stateHolder, 12), null);
                stateHolder.pickupState = pickupState;
                DestinationState dropoffState = new DestinationState(eventConsumer, orderStream, new MessageBarHideRunnable(stateHolder, 12));
                stateHolder.destinationState = dropoffState;
                boolean pickupComplete = pickupState.isReady();
                Signal signal = Signal.INSTANCE;
                // Start on the drop-off step when the pickup step is already complete
                if (pickupComplete) {
                    stateHolder.currentState = dropoffState;
                    // Pushing the signal into the chosen step's subject activates that step. The
                    // other step stays idle until the holder switches to it.
                    dropoffState.triggerSubject.onNext(signal);
                } else {
                    stateHolder.currentState = pickupState;
                    pickupState.pickupSubject.onNext(signal);
                }
                break;
        }
        this.routeController = routeVisibilityState;
        // This compares the raw mode, not the ordinal that selected the controller above.
        this.isReturnTrip = mode == 4;

        actionMapper = new ActionPairFunction(0);

        RouteScreenCommand command = RouteScreenCommand.SET_TOOLBAR_ACTION;
        int modeOrdinal = TemplateFormatter.ordinal(mode);
        DeleteAction deleteAction = DeleteAction.DELETE;

        // Example: ordinal 0 keeps DELETE and ordinal 3 gives SKIP. Ordinal 1 with three stops and
        // stopIndex 3 points one past the end, at a stop not yet added, so it gives NONE, and any
        // other index keeps DELETE; ordinals 2 and 4+ give NONE.
        if (modeOrdinal != 0) {
            DeleteAction noAction = DeleteAction.NONE;
            if (modeOrdinal != 1) {
                deleteAction = modeOrdinal != 3 ? noAction : DeleteAction.SKIP;
            } else if (((ArrayList) this.waypointRepository.items).size() == stopIndex) {
                deleteAction = noAction;
            }
        }
        // Sent once, at construction. The toolbar action does not change afterwards.
        sendCommand(command, deleteAction);
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Undoes the subscription made by subscribeToSource in onStart, so each start and stop
        // pair leaves the controller with one subscription.
        this.routeController.reset();
    }

    @Override
    public final void onStart() {
        super.onStart();
        BookingController controller = this.routeController;
        // Subscribes before the field states are read, so the states sent next reflect the
        // controller's current source.
        controller.subscribeToSource();
        sendCommand(RouteScreenCommand.SET_PICKUP_STATE, controller.getVisibilityState());
        sendCommand(RouteScreenCommand.SET_DESTINATION_STATE, controller.getControlState());
        DispatchAdapter adapter = this.routeState;
        RuntimeContext runtimeContext = this.runtime;
        Observable firstSource = controller.transformFirst(runtimeContext.uiScheduler);
        Observable secondSource = controller.transformSecond(runtimeContext.uiScheduler).map(new OrderFunctions(22));
        // If a field is already focused, an empty-query FeedGroup for it starts a search straight
        // away, with pickup checked before destination. If neither is focused, nothing is emitted.
        Observable fieldSource = controller.getVisibilityState().focused
                ? Observable.just(new FeedGroup("", AddressField.PICKUP))
                : controller.getControlState().focused
                ? Observable.just(new FeedGroup("", AddressField.DESTINATION))
                : ObservableEmpty.INSTANCE;
        Objects.requireNonNull(firstSource, "source1 is null");
        Objects.requireNonNull(secondSource, "source2 is null");
        Objects.requireNonNull(fieldSource, "source3 is null");
        // All three sources are merged with up to three at once. switchMap then drops the previous
        // search dispatch whenever any source emits again, so only the newest query's results
        // reach ProgressHintsConsumer 1.
        Disposable selectionSubscription = ((Observable) Observable.fromArray(new ObservableSource[]{firstSource, secondSource, fieldSource})).flatMap(Functions.identity(), 3).switchMap(new DispatchingHandler(adapter, 20)).subscribe(new ProgressHintsConsumer(this, 1));
        Observable pricingUpdates = this.appContext.pricing.values.map(new OrderFunctions(23));
        // The leading TRUE lets the combination below emit before pricing has produced any value.
        Observable readySource = Observable.concat(Observable.just(Boolean.TRUE), pricingUpdates);
        DispatchAdapter latestRouteState = this.routeState;
        // Pairs the ready flag with the merged loading flags of both place models. Each
        // combination goes to ProgressHintsConsumer 0, and both subscriptions join the presenter's
        // subscriptions.
        subscriptions.addAll(new Disposable[]{selectionSubscription, Observable.combineLatest(readySource, Observable.merge(((PlaceSearchModel) latestRouteState.first).loading, ((SavedPlacesModel) latestRouteState.second).loading), new OrderFunctions(21)).subscribe(new ProgressHintsConsumer(this, 0))});
    }

    @Override
    public final void inject(AppComponent appComponent) {
        // The parent component supplies the dependencies, places client and place repositories.
        // The component itself supplies the providers, measurement and module.
        AppComponent parent = (AppComponent) appComponent.parent;
        AppDependencies appDependencies = parent.dependencies();
        Logger.checkNotNull(appDependencies);
        RouteEditView routeEditView = new RouteEditView(appDependencies);
        RouteEditStrings strings = routeEditView.strings();
        RouteEditLayout layout = (RouteEditLayout) routeEditView.layout;
        layout.toolbar.setIcon(routeEditView.icons.get("CROSS"));
        String title = routeEditView.texts.current().routeEditTitle();
        layout.toolbar.setTitle(title);
        String pickupHint = strings.pickupHint();
        ServiceSettings pickupField = layout.pickupField;
        pickupField.setHint(pickupHint);
        pickupField.setInputType(257);
        String destinationHint = strings.destinationHint();
        ServiceSettings destinationField = layout.destinationField;
        destinationField.setHint(destinationHint);
        destinationField.setInputType(257);
        layout.confirmButton.setIcon(strings.confirmIcon());
        // The done listener wraps the view, so tapping the confirm action is reported through the
        // view rather than handled here.
        DoneClickListener doneClickListener = new DoneClickListener(routeEditView);
        layout.confirmAction.setOnClick(doneClickListener);
        routeEditView.router = (ScreenRouter) appComponent.routerProvider.get();
        routeEditView.tracker = (EventTracker) appComponent.trackerProvider.get();
        view = routeEditView;
        PlacesService placesService = (PlacesService) appComponent.placesServiceProvider.get();
        AppComponent parentAgain = (AppComponent) appComponent.parent;
        PlacesClient placesClient = parentAgain.placesClient();
        Logger.checkNotNull(placesClient);
        // A lookup dedicated to the search model. A second, separate lookup is built below for
        // waypointActions.
        PlaceLookup searchLookup = new PlaceLookup(2, placesService, placesClient);
        PlaceRepository searchRepository = parent.placeRepository();
        R1_2 searchMeasurement = appComponent.measurement();
        PlaceSearchModel searchModel = new PlaceSearchModel(searchLookup, searchRepository, searchMeasurement);
        PlaceRepository savedRepository = parent.placeRepository();
        R1_2 savedMeasurement = appComponent.measurement();
        SavedPlacesModel savedModel = new SavedPlacesModel(savedRepository, savedMeasurement);
        // The order search model then saved model fixes how onStart reads first and second.
        this.routeState = new DispatchAdapter(17, searchModel, savedModel);
        PlacesService actionPlacesService = (PlacesService) appComponent.placesServiceProvider.get();
        PlacesClient actionPlacesClient = parentAgain.placesClient();
        Logger.checkNotNull(actionPlacesClient);
        PlaceLookup actionLookup = new PlaceLookup(2, actionPlacesService, actionPlacesClient);
        PlaceRepository actionRepository = parent.placeRepository();
        this.waypointActions = new MessageBarAnimator(actionLookup, actionRepository);
        // checkNotNull after the call fails early here if the module returns no repository,
        // instead of failing later on confirm.
        CardRepository journal = ((com.google.firebase.messaging.q_2) appComponent.module).b();
        Logger.checkNotNull(journal);
        this.stopUseCase = journal;
    }

    public final void markDirty() {
        // Once the route is confirmed, later skip events no longer mark the screen as changed.
        if (this.finished) {
            return;
        }
        this.hasPendingChanges = true;
        setChanged(true);
    }

    @Override
    public final void handleEvent(ViewEvent event) {
        RouteEditEvent routeEvent = (RouteEditEvent) event;
        int ordinal = ((RouteEditEventType) routeEvent.type).ordinal();
        // Ordinal 0 leaves with reason BACK. Pending changes are cleared first so the finish
        // carries none.
        if (ordinal == 0) {
            exitReason = ExitReason.BACK;
            this.hasPendingChanges = false;
            finish();
            return;
        }
        // Ordinal 1 is a skip. It is logged only on a return trip and otherwise only marks the
        // screen dirty.
        if (ordinal == 1) {
            if (this.isReturnTrip) {
                int revision = TrackingEvents.revision;
                Telemetry.log("Dropoff_Skip");
            }
            markDirty();
            return;
        }
        BookingController controller = this.routeController;
        StopList waypointList = this.waypointRepository;
        // The bound check skips removal when the index points past the list. For example, index 3
        // with three stops is a stop that was never added. Either way the changed state is
        // cleared.
        if (ordinal == 2) {
            int selectedIndex = controller.getDestinationIndex();
            if (selectedIndex < ((ArrayList) waypointList.items).size()) {
                waypointList.removeAt(selectedIndex);
            }
            this.hasPendingChanges = false;
            setChanged(false);
            return;
        }
        // Ordinal 7 falls through to the confirm code at the end, and ordinal 8 is a list
        // selection; every other ordinal is ignored.
        if (ordinal != 7) {
            if (ordinal == 8) {
                WaypointSelection selection = (WaypointSelection) routeEvent.payload;
                int selectedIndex = controller.getDestinationIndex();
                PlaceResultType resultType = selection.result.getType();
                int revision = TrackingEvents.revision;
                // Logs the index being edited, the result type, and the tapped position and
                // section before the stop is resolved.
                Telemetry.logWithParams("Waypoint_Selected_From_List", new WaypointSelectedParams(selectedIndex, resultType, selection.position, selection.section));
                MessageBarAnimator actions = this.waypointActions;
                PlaceResult result = selection.result;
                int resultOrdinal = result.getType().ordinal();
                StopEntry entry;
                // Type ordinals 0 and 1 are saved places and become a stop directly. Ordinal 2 is
                // a search result and ordinal 3 is a place id, and both become a placeholder stop
                // that is resolved asynchronously.
                if (resultOrdinal != 0 && resultOrdinal != 1) {
                    WaypointKind kind = WaypointKind.ADDRESS_POINT;
                    entry = null;
                    if (resultOrdinal != 2) {
                        if (resultOrdinal == 3) {
                            PlaceIdResult idResult = (PlaceIdResult) result;
                            // Errors from the fetch go to ErrorConsumer 0 on the resolver, and
                            // toMaybe turns the result into the lookup the stop entry waits on.
                            Single single = ((PlaceRepository) actions.repository).fetchPlace(idResult.placeId);
                            ErrorConsumer errorConsumer = new ErrorConsumer(actions, 0);
                            Single guarded = new SingleDoOnError<>(single, errorConsumer);
                            String title = result.getTitle();
                            Maybe placeMaybe = guarded.toMaybe();
                            // The placeholder has only a kind and the result's title, with no
                            // location or details, until its lookup completes.
                            WaypointAddress address = new WaypointAddress(kind);
                            address.location = null;
                            address.details = null;
                            address.title = title;
                            entry = new StopEntry(waypointList, new StopRef(address), placeMaybe);
                            // The place is fetched now; once found it is the stop's address.
                            entry.startLookup();
                        }
                    } else {
                        SearchPlaceResult searchResult = (SearchPlaceResult) result;
                        PlacesService placesService = ((PlaceLookup) actions.lookup).service;
                        Place place = searchResult.place;
                        String placeId = place.id;
                        PlaceCache cache = placesService.cache;
                        // The cache read is wrapped as a Maybe so that a miss completes empty and
                        // switchIfEmpty falls through to the deferred fetch. The fetch does not
                        // start unless the cache misses.
                        CacheLookup cacheLookup = new CacheLookup(9, cache, placeId);
                        Maybe cached = new MaybeFromCallable<>(cacheLookup);
                        PlaceFetch placeFetch = new PlaceFetch(17, placesService, place);
                        // Use the cached place if present, otherwise fetch it
                        Single single = cached.switchIfEmpty(new SingleDefer<>(placeFetch));
                        ErrorConsumer errorConsumer = new ErrorConsumer(actions, 0);
                        Single guarded = new SingleDoOnError<>(single, errorConsumer);
                        String title = result.getTitle();
                        Maybe placeMaybe = guarded.toMaybe();
                        WaypointAddress address = new WaypointAddress(kind);
                        address.location = null;
                        address.details = null;
                        address.title = title;
                        entry = new StopEntry(waypointList, new StopRef(address), placeMaybe);
                        // The place is looked up now; once found it is the stop's address.
                        entry.startLookup();
                    }
                } else {
                    entry = waypointList.entryFor(((SavedPlaceResult) result).toWaypoint());
                }
                // Acts as a null check on entry. Type ordinals above 3 assign no entry, and in
                // that case this call throws NullPointerException before the list is touched.
                entry.getClass();
                // Replaces the entry at the edited index rather than inserting, so selecting twice
                // for one field keeps a single stop.
                waypointList.set(controller.getDestinationIndex(), entry);
                // The view receives the selection's display text under the controller's own
                // command type, so pickup and destination fields each update their own text.
                sendCommand(controller.getEventType(), selection.displayText);
                controller.onResumed();
                return;
            }
            return;
        }
        // Set before the dialog opens, so any skip event that arrives during confirmation is not
        // marked as a pending change.
        this.finished = true;
        int selectedIndex = controller.getDestinationIndex();
        CardRepository repository = this.stopUseCase;
        // The supplier and step give the dialog the order and the edited index.
        ItemSupplier itemSupplier = new ItemSupplier(repository, this.appContext, selectedIndex);
        WalletStep walletStep = new WalletStep(repository, 14);
        Disposable[] disposableArr = new Disposable[1];
        // The dialog's Maybe is flattened through AppInfoFunction 4, and FinallyAction 27 runs
        // when it ends or is disposed. Any resulting value goes to VisibilityConsumer with the
        // edited index.
        disposableArr[0] = new MaybeDoFinally(new MaybeFlatten(repository.dialogs.show(this, itemSupplier, walletStep), new AppInfoFunction(4)), new FinallyAction(this, 27)).subscribe(new VisibilityConsumer(selectedIndex, 3, this));
        // Kept in the presenter's subscriptions together with the onStart subscriptions.
        subscriptions.addAll(disposableArr);
    }
}
