package app.order2;

import app.route.RouteModel;

import details.OrderDetails;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;

import rideoptions.RideOptions;

import route.RoutePoint;

import stops.StopList;

import streams.StreamValue;

import waypoints.WaypointList;

/**
 * The order being put together on the route screen: its route, its price, and the stream of
 * region info that the route's points fall in.
 */
public final class OrderStream {
    /** The vehicle class picked (empty: none). */
    public final OrderValue<java.util.Optional<app.booking.pricing.ServiceKey>> vehicle = new OrderValue<>();
    /** The payment methods picked for the order. */
    public final OrderValue<java.util.List<app.order.PaymentMethodHolder>> options = new OrderValue<>();
    /** The extra services picked for the order. */
    public final OrderValue<java.util.List<?>> extras = new OrderValue<>();

    /** Emits the region info (a RegionInfoContainer) each time it changes. */
    public final Observable stateObservable;
    public final RouteModel route;
    public final OrderPricing pricing;
    /** The route's points as entries, kept in step with {@link #route}. */
    public final WaypointList orderManager;
    /** The route's places as the waypoint screens edit them, pickup first. */
    public final app.route.WaypointList waypoints = new app.route.WaypointList();
    /** The name of the person to pick up, when it is not the passenger; empty when none is set. */
    public final io.reactivex.rxjava3.subjects.BehaviorSubject<java.util.Optional<String>> contactName =
            io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(java.util.Optional.empty());
    /** The states the order flow is in (set by the flow as it goes). */
    public final app.states.OrderStates state = new app.states.OrderStates();
    /** The stages of the route (set when the route service gives them). */
    public final app.route.RouteStages routeStages = new app.route.RouteStages();

    public OrderStream(Observable stateObservable, RouteModel route, OrderPricing pricing) {
        this(stateObservable, route, pricing, new StopList(), null);
    }

    /**
     * The order the order screen starts on its stops (the list it keeps editing), in the session
     * it is made in; no route yet, and priced by its {@link #prices}. Its region info is {@link #regionInfo}: the region of
     * its pickup, asked of the backend now and at each change of the pickup.
     */
    public OrderStream(StopList stops, sessiondata.SessionData session) {
        this(null, new RouteModel(), null, stops, session);
        addressUpdates.filter(change -> change instanceof app.util.FeedGroup group
                && Integer.valueOf(0).equals(group.first)).subscribe(change -> lookUpRegion());
        lookUpRegion();
        // The order's details follow its pickup's region: the pickup's point and the tariffs offered there.
        regionInfo.subscribe(info -> details.onNext(OrderDetails.of((app.region.RegionInfoContainer) info)));
        // The route's fares are asked anew for each region answer and each change of a stop after the pickup.
        regionInfo.subscribe(info -> lookUpFares());
        addressUpdates.filter(change -> change instanceof app.util.FeedGroup group
                && !Integer.valueOf(0).equals(group.first)).subscribe(change -> lookUpFares());
        timeSlot.changes.filter(Optional::isPresent).subscribe(decision -> decide((Boolean) decision.get()));
        // The route's points as the order screen shows them follow the stops: listed anew at each
        // change of a stop or of the order, each listing told on routeChanges.
        Observable.merge(addressUpdates, stateChanges).subscribe(change -> listRoute());
    }

    /**
     * Lists the stops as the route's points (each a route.RoutePoint: where it is, its name and its
     * stop), and as the route editor's fields (each stop's name, and the stop where it has a place).
     */
    private void listRoute() {
        route.points.clear();
        route.editValues.clear();
        route.places.clear();
        List<route.Waypoint> dropoffs = new ArrayList<>();
        for (int i = 0; i < stopList.size(); i++) {
            stops.StopEntry stop = stopList.itemAt(i);
            model.Waypoint waypoint = stop.toWaypoint();
            RoutePoint point = new RoutePoint();
            point.point = utils.RouteUtils.toGeoPoint(stop.getPosition());
            point.name = waypoint == null ? null : waypoint.name != null ? waypoint.name
                    : waypoint.address != null ? waypoint.address.addressLine : null;
            point.route = stop;
            route.points.add(point);
            route.editValues.add(point.name != null ? point.name : "");
            route.places.add(stop.isValid() || waypoint != null ? stop : null);
            dropoffs.add(new route.Waypoint(waypoint == null || waypoint.point == null ? null : waypoint.address != null
                    ? waypoint.address : new model.GeoAddress(geo.RouteUtils.toPoint(waypoint.point)), stop.resolving));
        }
        // The pickup details screen takes the pickup as slot 0 of waypoints: a waypoint at the
        // pickup's point that keeps the details typed for it.
        app.domain.ResultItem pickupPoint = stopList.size() > 0 ? stopList.itemAt(0).getPosition() : null;
        if (pickupPoint != null) {
            app.route.WaypointSlot typed = waypoints.slotAt(0);
            app.model.Waypoint pickup = new app.model.Waypoint(model.WaypointKind.ADDRESS_POINT);
            pickup.location = new model.LocationInfo();
            pickup.location.latitude = pickupPoint.latitude;
            pickup.location.longitude = pickupPoint.longitude;
            pickup.details = typed != null && typed.waypoint != null ? typed.waypoint.details : null;
            waypoints.setSlot(0, waypoints.slotOf(pickup));
        }
        pickupValidator.publish(dropoffs.isEmpty() ? new route.Waypoint(null, false) : dropoffs.remove(0));
        dropoffValidator.publish(dropoffs);
        routeChanges.onNext(app.tracking.SingletonHolder.INSTANCE);
    }

    /**
     * The states of the route's waypoints, as the ride order screen waits for them: the pickup's
     * (STATE_PICKUP_WAYPOINT_...) and the drop-offs' (STATE_DROPOFF_WAYPOINTS_...), given anew at
     * each listing of the route; each new state takes its validator's old one's place in {@link #state}.
     */
    public final app.state2.StateValidator pickupValidator = new app.state2.StateValidator(new app.state.StateStore(), 13);
    public final app.state2.StateValidator dropoffValidator = new app.state2.StateValidator(pickupValidator.store, 12);

    {
        Observable.merge(pickupValidator.updates, dropoffValidator.updates).subscribe(keys -> {
            String validator = ((java.util.Set<String>) keys).iterator().next().startsWith("STATE_PICKUP_WAYPOINT") ? "STATE_PICKUP_WAYPOINT" : "STATE_DROPOFF_WAYPOINTS";
            java.util.Set<String> states = new java.util.HashSet<>(app.states.OrderStates.currentValue(state.observable));
            states.removeIf(name -> name.startsWith(validator));
            states.addAll((java.util.Set<String>) keys);
            state.update(states);
        });
    }

    /** The id of the order that the backend created for this order (a model.CardRef); null before. */
    public volatile model.CardRef createdOrder;

    /** The order flow that creates this order on the app's backend session; null until the passenger decides. */
    public OrderStateStream createFlow;

    private io.reactivex.rxjava3.disposables.Disposable creation = io.reactivex.rxjava3.disposables.Disposable.disposed();

    /**
     * The passenger's decision on the order (the order flow's user decision, {@link #timeSlot}):
     * true creates it, false calls it off. It goes to the order flow with the order's details (its
     * stops' places, pickup time and contact); the flow's state (STATE_CREATE_ORDER_...) joins the
     * order's {@link #state} on the main thread, and the id of the created order is kept.
     */
    void decide(boolean create) {
        android.content.Context context = config.perf.LocalPrefsStore.getAppContext();
        if (!(context instanceof com.lanviren.taxi.android.application.PassengerApplication)) {
            return;
        }
        if (createFlow == null) {
            createFlow = new OrderStateStream(orderSync,
                    ((com.lanviren.taxi.android.application.PassengerApplication) context).getBackendSession());
            createFlow.stateChanges.observeOn(app.schedulers.SchedulerHolder.handlerScheduler).subscribe(flowState -> {
                java.util.Set<String> states = new java.util.HashSet<>(app.states.OrderStates.currentValue(state.observable));
                states.removeIf(name -> name.startsWith("STATE_CREATE_ORDER_"));
                flowState.ifPresent(states::add);
                state.update(states);
            });
        }
        app.order.Order details = new app.order.Order();
        details.points = new ArrayList<>();
        for (int i = 0; i < stopList.size(); i++) {
            details.points.add(stopList.itemAt(i).toWaypoint());
        }
        details.scheduledAt = pickupTime.get();
        details.passengerName = contactName.getValue().orElse(null);
        // The comment typed on the pickup details goes out as the order's notes.
        app.route.WaypointSlot pickup = waypoints.slotAt(0);
        details.comment = pickup != null && pickup.waypoint != null && pickup.waypoint.details != null
                ? pickup.waypoint.details.comment : null;
        // The order's tariff (the class of the vehicle picked), its payment and its options.
        Optional<app.booking.pricing.ServiceKey> picked = vehicle.get();
        details.serviceClass = picked != null && picked.isPresent() ? picked.get().serviceClass : null;
        details.paymentMethods = options.get() != null ? new ArrayList<>(options.get()) : null;
        details.options = new ArrayList<>();
        rideOptions.selected.forEach((code, chosen) -> {
            if (Boolean.TRUE.equals(chosen)) {
                details.options.add(code);
            }
        });
        creation.dispose();
        creation = createFlow.process(new order2.CreateOrderData(Optional.of(details), Optional.of(create)))
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .subscribe(result -> {
                    if (result instanceof app.util.FeedGroup group && group.first instanceof model.CardRef id) {
                        createdOrder = id;
                    }
                }, error -> createFlow.setState("STATE_CREATE_ORDER_FAILURE"));
    }

    private OrderStream(Observable stateObservable, RouteModel route, OrderPricing pricing, StopList stops,
            sessiondata.SessionData session) {
        this.stateObservable = stateObservable != null ? stateObservable : regionInfo;
        this.route = route;
        // Without a pricing of its own, the order is priced by its prices (a pair whose first is the price list, null while none is known).
        this.pricing = pricing != null ? pricing
                : new OrderPricing(prices.map(price -> new app.util.FeedGroup(price.orElse(null), null)));
        this.orderManager = new WaypointList(route);
        this.stopList = stops;
        this.addressUpdates = stops.itemChanges;
        this.session = session;
    }

    /**
     * The region info of the order's pickup (an app.region.RegionInfoContainer of the backend's
     * answer and the pickup's point): EMPTY while no region is known (the pickup has no point yet,
     * or the backend gave no answer), then the answer for each new pickup point.
     */
    public final BehaviorSubject<Object> regionInfo = BehaviorSubject.createDefault(app.region.RegionInfoContainer.EMPTY);

    private io.reactivex.rxjava3.disposables.Disposable regionLookup =
            io.reactivex.rxjava3.disposables.Disposable.disposed();

    /**
     * Asks the backend for the region of the pickup's point (the session's region request,
     * api.LocationApi) and puts the answer on {@link #regionInfo}, on the main thread; a pickup
     * without a point, or no answer, gives EMPTY.
     */
    public void lookUpRegion() {
        regionLookup.dispose();
        app.domain.ResultItem position = stopList.size() > 0 ? stopList.itemAt(0).getPosition() : null;
        android.content.Context context = position != null ? config.perf.LocalPrefsStore.getAppContext() : null;
        if (!(context instanceof com.lanviren.taxi.android.application.PassengerApplication)) {
            regionInfo.onNext(app.region.RegionInfoContainer.EMPTY);
            return;
        }
        model.GeoPoint point = geo.RouteUtils.toPoint(position);
        app.order.LocationRequest request = new app.order.LocationRequest();
        request.latitude = position.latitude;
        request.longitude = position.longitude;
        api.LocationApi regions = ((com.lanviren.taxi.android.application.PassengerApplication) context).getBackendSession();
        regionLookup = ((io.reactivex.rxjava3.core.Single<Object>) regions.fetchLocation(request))
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(app.schedulers.SchedulerHolder.handlerScheduler)
                .subscribe(answer -> regionInfo.onNext(answer instanceof api.RegionInfoResponse response
                                ? new app.region.RegionInfoContainer(response, point) : app.region.RegionInfoContainer.EMPTY),
                        error -> regionInfo.onNext(app.region.RegionInfoContainer.EMPTY));
    }

    private io.reactivex.rxjava3.disposables.Disposable fareLookup =
            io.reactivex.rxjava3.disposables.Disposable.disposed();

    /**
     * Asks the backend for the fares of the order's route (the session's requestOrder with the
     * stops' points as the route), once the region of the pickup is known: the answer (a
     * fares.FareList) becomes the route answer that the order summary prices its classes from
     * ({@link #routeAnswers}) and the order's prices ({@link #prices}, for the region's payment
     * methods), on the main thread. Without a region or an answer, the prices stay as they are.
     */
    public void lookUpFares() {
        fareLookup.dispose();
        android.content.Context context = config.perf.LocalPrefsStore.getAppContext();
        if (!(regionInfo.getValue() instanceof app.region.RegionInfoContainer region)
                || region == app.region.RegionInfoContainer.EMPTY
                || !(context instanceof com.lanviren.taxi.android.application.PassengerApplication)) {
            return;
        }
        order.OrderRequest request = new order.OrderRequest();
        request.route = new ArrayList<>();
        for (int i = 0; i < stopList.size(); i++) {
            app.domain.ResultItem position = stopList.itemAt(i).getPosition();
            if (position != null) {
                request.route.add(position);
            }
        }
        List<?> offers = region.regionInfoResponse.offers;
        List<?> methods = offers == null || offers.isEmpty() ? null : ((app.order.Offer) offers.get(0)).paymentMethodHolders;
        fareLookup = ((com.lanviren.taxi.android.application.PassengerApplication) context).getBackendSession()
                .requestOrder(request)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(app.schedulers.SchedulerHolder.handlerScheduler)
                .subscribe(answer -> {
                    if (answer instanceof fares.FareList fares) {
                        routeAnswers.onNext(fares.toRouteAnswer(methods));
                        prices.onNext(Optional.of(fares.toPrices(methods)));
                    }
                }, error -> { });
    }

    /** The session the order is made in (null when not made on the order screen). */
    public final sessiondata.SessionData session;

    /** When the order's times were last brought up to date (epoch ms): its start, then each time-zone change. */
    public long lastUpdate;

    /** Whether the order screen is still putting this order together (from start until stop). */
    public boolean running;

    /** The order screen starts putting the order together (initial: the value it starts with; none yet). */
    public void start(Object initial) {
        lastUpdate = System.currentTimeMillis();
        running = true;
    }

    /** The order screen has let go of this order. */
    public void stop() {
        running = false;
    }

    /** The order's details (a details.OrderDetails), the latest first, then each change. */
    public final BehaviorSubject<OrderDetails> details = BehaviorSubject.create();

    /** When the order is to be picked up (ms); null for as soon as possible. */
    public final StreamValue<Long> pickupTime = new StreamValue<>(null);

    /** When the car is expected at the pickup (ms from now); null while not known. */
    public final StreamValue<Long> arrivalEstimate = new StreamValue<>(null);

    /** The service class chosen (an Optional of an app.booking.pricing.ServiceKey). */
    public final StreamValue<Optional> serviceClass = new StreamValue<>(Optional.empty());

    /** The payment methods chosen (each an app.order.PaymentMethodHolder). */
    public final StreamValue<List> paymentMethods = new StreamValue<>(Collections.emptyList());

    // The class and the payment picked ({@link #vehicle}, {@link #options}) are the ones chosen under these names.
    { vehicle.changes.subscribe(serviceClass::set); options.changes.subscribe(paymentMethods::set); }

    /** The ids of the cards chosen to pay with. */
    public final StreamValue<List> selectedCards = new StreamValue<>(Collections.emptyList());

    /** What is wrong with the order as it stands (empty when nothing is). */
    public final StreamValue<List> errors = new StreamValue<>(Collections.emptyList());

    /** Each change of the route's points. */
    public final PublishSubject<Object> routeChanges = PublishSubject.create();

    /** The options chosen for the ride. */
    public final RideOptions rideOptions = new RideOptions();

    /** Forgets the cards chosen to pay with. */
    public void resetCards() {
        selectedCards.set(new ArrayList());
    }

    /** The payment options that the order's tariffs offer: the list the backend sent last, then each new one. */
    public static final class PaymentOptions {
        public final BehaviorSubject<List> stream = BehaviorSubject.createDefault(Collections.emptyList());
    }

    /** The order's payment: each update of its methods or cards chosen. */
    public static final class Wallet {
        public final BehaviorSubject<Object> updates = BehaviorSubject.create();
    }

    public final PaymentOptions paymentOptions = new PaymentOptions();

    public final Wallet wallet = new Wallet();

    { Observable.merge(paymentMethods.changes, selectedCards.changes).subscribe(wallet.updates::onNext); }

    /** The route answers for the order's route (each a routes.RouteMapper of its service classes), the latest first. */
    public final BehaviorSubject<Object> routeAnswers = BehaviorSubject.create();

    /** Gives the stream of the route answers. */
    public final app.inject.Provider tariffsProvider = () -> routeAnswers;

    /** Applies a change to the order (a step that sets its values), then tells {@link #stateChanges}. */
    public void update(Runnable change) {
        change.run();
        stateChanges.onNext(change);
    }

    /** The stops of the order's route as the stops screen edits them, the pickup first. */
    public final StopList stopList;

    /** The order's items (each an app.order.OrderItem), as the order's items screen edits them. */
    public final List<Object> items = new ArrayList<>();

    /** Takes the items the passenger edited: they become the order's items, and the order's state changes. */
    public final app.listeners.OrderListener listener = edited -> update(() -> {
        items.clear();
        items.addAll(edited);
    });

    /** Each change of the order's state, for the screens that show it anew. */
    public final PublishSubject<Object> stateChanges = PublishSubject.create();

    /** The tariffs that the passenger's wallet can pay for (the wallet check's answers): the order searches drivers of those. */
    public final OrderValue<List<?>> tags = new OrderValue<>();

    /** The search for drivers of the order: what it finds and each start of it. */
    public static final class SearchEngine {
        /** The search's answers: the nearest driver's estimate for the order (a feed group), the latest first. */
        public final BehaviorSubject<Object> results = BehaviorSubject.create();
        /** Each new start of the search (the order's values changed, so the drivers found so far may not fit). */
        public final PublishSubject<Object> stream = PublishSubject.create();
    }

    public final SearchEngine searchEngine = new SearchEngine();

    /** Starts the search for drivers anew with the order's values now. */
    public void researchDrivers() {
        searchEngine.stream.onNext(this);
    }

    /** The order's sync flow: its refresh subject tells each time the order must be synced anew. */
    public final app.fensatix.PaymentMethodsFlow orderSync = new app.fensatix.PaymentMethodsFlow();

    /** The order's payment methods as the backend lists them with their states (each update a List of app.order.PaymentMethodHolder). */
    public static final class StatusRelay {
        public final BehaviorSubject<Object> stream = BehaviorSubject.create();
    }

    public final StatusRelay statusRelay = new StatusRelay();

    /** The refreshes of the order's payment methods: the sync flow's refresh subject. */
    public final Observable<Object> refreshes = orderSync.refreshSubject;

    /** The state of the order's payment (set by the payment screens): each change of it. */
    public static final class PaymentState {
        public final BehaviorSubject<Object> changes = BehaviorSubject.create();
    }

    public final PaymentState paymentState = new PaymentState();

    /** Where the order's registry is kept (its source is an account.sync.ObservableBinder); null until it is bound. */
    public app.dispatch8.SourceHolder gateway;

    /** The pickup times the backend offered for the order (an Optional; empty when none are asked or they failed). */
    public final OrderValue<Optional> timestamps = new OrderValue<>();

    /** The discount on the order's price (an Optional of a model.Money; empty when there is none). */
    public final OrderValue<Optional> discount = new OrderValue<>();

    /** The pickup time the passenger picked (ms); no value while none is picked. */
    public final BehaviorSubject<Long> durationMillis = BehaviorSubject.create();

    /** The route's options (stages) as the route service gives them: an Optional of their list. */
    public final BehaviorSubject<Optional> routeStage = BehaviorSubject.createDefault(Optional.empty());

    /** The states the order flow is in, as the order screen follows them (its changes and tags are the set of state names). */
    public final app.states.OrderStates searchSource = state;

    /** Each change of a stop's address: a FeedGroup of the stop's index (0: the pickup) and the stop (the stop list's changes). */
    public final PublishSubject<Object> addressUpdates;

    /** Applies a change to the order in one go (a step that sets several of its values); the same as {@link #update}. */
    public void runInBatch(Runnable change) {
        update(change);
    }

    /** The order as it is to be booked (an app.order.OrderPlan), the latest first. */
    public final BehaviorSubject<app.order.OrderPlan> plan = BehaviorSubject.createDefault(new app.order.OrderPlan());

    /** Whether the passenger is picking a pickup time slot (an Optional of a Boolean; empty while not told). */
    public final StreamValue<Optional> timeSlot = new StreamValue<>(Optional.empty());

    /** The route option picked for the order (an Optional of an app.routes.RouteOption; empty for none). */
    public final StreamValue<Optional> location = new StreamValue<>(Optional.empty());

    /** The order's prices (an Optional of an app.pricing.PriceList; empty while none are known), the latest first. */
    public final BehaviorSubject<Optional> prices = BehaviorSubject.createDefault(Optional.empty());

    /** Gives the stream of the order's prices. */
    public final app.inject.Provider lazyValue = () -> prices;

    /** The signals of the order's flow: each a FeedGroup of where it came from and its Signal. */
    public static final class SignalSource {
        public final PublishSubject<Object> stream = PublishSubject.create();
    }

    public final SignalSource tariffSource = new SignalSource();

    /** Keeps the order's last price (an app.modules.PriceStore) and asks for it anew. */
    public final app.pricecache.PriceRefresher priceRefresher =
            new app.pricecache.PriceRefresher(new app.holders.ValueHolder(new app.modules.PriceStore(), 0));
}
