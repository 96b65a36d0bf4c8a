package session;

import app.util.FeedGroup;

import flow.FlowController;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.function.Function;

import model.LookupRequest;

import protocol.ResponseMessage;

import requests.PendingRequest;

/**
 * The signed-in session with the backend, and the texts it serves: requests go out over its
 * connection (transport), and reloads emits each time the session's data must be fetched anew (a
 * new sign-in or a reset), so that the stores bound to it reload.
 */
public final class FirebaseSession extends SessionConfig implements api.OrderApi, account.AccountSession, app.api.ApiClient, api.TimeApi, orderflow.OrderCancelService, api.LocationApi {
    public final LabelSource labelSource;

    /** The requests of this session that wait to be sent (the controller of its task flow). */
    public final FlowController flowController = controller;

    /**
     * Queues a request and sends it over the connection; the Maybe gives the server's answer or the error that ended it,
     * and the request leaves the queue once its answer is taken or no longer wanted.
     */
    public Maybe<Object> submit(ResponseMessage request) {
        PendingRequest pending = flowController.enqueue(request);
        send(request).subscribe(pending::answer, pending::fail);
        return pending.whenAnswered().doFinally(() -> flowController.release(pending));
    }

    public FirebaseSession(LabelSource labelSource) {
        this.labelSource = labelSource;
    }

    /** A session that serves no texts of its own. */
    public FirebaseSession() {
        this(null);
    }

    /** What the session stores under a key, for this app run; keys start with the environment's name. */
    public final java.util.Map<String, Object> storage = new java.util.concurrent.ConcurrentHashMap<>();

    /** The backend environment that the stored data belongs to; empty until one is chosen. */
    public Object environment = "";

    /** The graph of the screens' modules that the session's plugins take their services from; null until the app graph is built. */
    public app.localization.LocalizationComponent component;

    /** Gets the errors of the session's background reads; they are logged. */
    public ErrorHandler errorHandler = error -> app.core2.TagLogger.forClass(FirebaseSession.class).error(error);

    /** The legacy global places of the environment, read from storage once. */
    public final cache.LazyValue globalPlaces = new cache.LazyValue(this);

    /**
     * The places history of this session (the saved places that the places screen lists, kept in
     * the preferences); null until a screen first asks for it with placesHistory(preferences).
     */
    public app.dispatch9.SavedPlacesManager placesHistory;

    /** The places history, read from the preferences the first time it is asked for. */
    public app.dispatch9.SavedPlacesManager placesHistory(app.bootstrap.PreferenceStore preferences) {
        if (placesHistory == null) {
            placesHistory = new app.dispatch9.SavedPlacesManager(preferences);
        }
        return placesHistory;
    }

    /** The value stored under key; null when there is none. */
    public Object read(String key) {
        return storage.get(key);
    }

    public final PublishSubject<Object> reloads = PublishSubject.create();

    /** The subscriptions of requests that belong to the session (an order being sent ...), kept while it lasts. */
    public final io.reactivex.rxjava3.disposables.CompositeDisposable disposables = new io.reactivex.rxjava3.disposables.CompositeDisposable();

    /** Queries shorter than this are not sent to the backend. */
    public int minQueryLength = 3;

    /** How long a lookup of a short query waits before it is sent, in milliseconds. */
    public long queryDelayMs = 800L;

    /**
     * The connection that carries requests to the backend and gives its answer; null while the
     * session is not connected.
     */
    public volatile Function<Object, Single<Object>> transport;

    /** Asks the backend for an order's fares; its answer, or empty when it gives none. */
    public Maybe<Object> requestOrder(order.OrderRequest request) {
        return send(request).toMaybe();
    }

    /** The push token that the backend was given last (as TokenFormatter makes it); null before any. */
    public volatile String pushToken;

    /** Sends the request and hands its answer or its error to the request's listeners. */
    public void send(api.ApiRequest request) {
        send((Object) request.message).subscribe(
                answer -> {
                    if (request.onAnswer != null) {
                        request.onAnswer.accept(answer);
                    }
                },
                error -> {
                    if (request.onError != null) {
                        request.onError.accept(error);
                    } else {
                        errorHandler.report(error);
                    }
                });
    }

    /** Sends a request over the connection; fails when the session is not connected. */
    public Single<Object> send(Object request) {
        return Single.defer(() -> {
            Function<Object, Single<Object>> connection = transport;
            if (connection == null) {
                return Single.error(new IllegalStateException("The backend session is not connected"));
            }
            return connection.apply(request).doOnSuccess(answer -> {
                // The passenger's settings, whichever request the backend sent them for (a sign-in, a settings query).
                if (answer instanceof api.AccountSettingsMessage) {
                    applySettings((api.AccountSettingsMessage) answer);
                }
                exchanges.onNext(new FeedGroup(request, answer));
            });
        });
    }

    /** Each request that the backend answered (first), with its answer (second). */
    public final PublishSubject<FeedGroup> exchanges = PublishSubject.create();

    /**
     * Asks the backend to send a sign-in code to the address (a phone number or an e-mail
     * address) over the channel, vouched for by the captcha token; gives the server's answer once
     * the code is on its way.
     */
    public Maybe<Object> sendCode(String address, api.VerificationChannel channel, String token) {
        return send(new api.CodeRequestMessage(address, channel, token)).toMaybe();
    }

    /** Asks the backend for the timestamps of a local pickup time in its zone. */
    @Override
    public Single fetchTimestamps(dto.TimestampRequest request) {
        return send(request);
    }

    /**
     * Asks the backend what it knows about the request's point: the region it lies in (an
     * api.RegionInfoResponse, with the region's services and the payment methods they take).
     */
    @Override
    public Single fetchLocation(app.order.LocationRequest request) {
        return send(request);
    }

    /** The use case that gives an order's options when its estimate is incomplete; null when there is none. */
    public app.bootstrap.CallbackDispatcher dispatcher;

    /** Asks the backend for the places that match the request; the answer is their list. */
    public Single<Object> lookup(LookupRequest request) {
        return send(request);
    }

    /** The user's saved items as the backend last sent them (a list of domain.Candidate). */
    public final io.reactivex.rxjava3.subjects.BehaviorSubject<Object> savedItems =
            io.reactivex.rxjava3.subjects.BehaviorSubject.create();

    /** One saved item each time the backend changes it (a model.SyncPayload; no value: removed). */
    public final PublishSubject<Object> updates = PublishSubject.create();

    /** Sends a saved item to the backend to keep; the answer comes once it is kept. */
    /** Sends a request over the session's connection ({@link #send}). */
    @Override
    public Single<Object> execute(Object request) {
        return send(request);
    }

    public Single<Object> save(model.SyncPayload item) {
        return send(item);
    }

    /** The settings of the signed-in account (an app.order.AccountConfig); null before sign-in. */
    public Object config;

    /**
     * Asks the backend for the signed-in passenger's settings and features (api.AccountSettingsQuery),
     * which the session takes as they come ({@link #applySettings}); a failure keeps what it has.
     */
    public void loadSettings() {
        send(new api.AccountSettingsQuery()).subscribe(answer -> { },
                error -> app.core2.TagLogger.forClass(FirebaseSession.class).warning("The passenger's settings could not be loaded: %s", error));
    }

    /**
     * Takes the passenger's settings as the backend sent them: the account's settings become the
     * session's config (an app.order.AccountSettings), the features it turns on its features, the
     * limit of an order's points its limits, and the signed-in account's profile, when it names one,
     * the session's account and the passenger's profile (loaded anew: {@link #orderStream}); then the
     * change goes out on {@link #stateUpdates}.
     */
    public void applySettings(api.AccountSettingsMessage settings) {
        config = settings.toConfig();
        features.editAddress = settings.editAddress;
        features.trackPickupTime = settings.trackPickupTime;
        features.demoEnabled = settings.demoEnabled;
        limits.maxWaypoints = settings.maxWaypoints;
        model.UserData profile = settings.toProfile();
        if (profile != null) {
            account = profile;
            app.order.OrderInfo passenger = new app.order.OrderInfo();
            passenger.phone = profile.phone;
            userProfile = passenger;
            orderStream.onNext(app.tracking.SingletonHolder.INSTANCE);
        }
        stateUpdates.onNext(config);
    }

    /** The referral code that the passenger entered for this session; null when none. */
    public String referralCode;

    /** The profile of the account that the session is signed in with; null before sign-in. */
    public model.UserData account;

    /** The passenger's trips as this session knows them (the trips list reads them). */
    public final trips.TripsSession trips = new trips.TripsSession(this);

    /** The settings of the session's feeds (the trips list keeps them). */
    public final feed.FeedSettings settings = new feed.FeedSettings();

    /** Sends the profile's name and picture to the backend; once it has taken them (UPDATED), the session's account holds them too. */
    @Override
    public Maybe<Object> updateProfile(model.DuplicateCheckRequest request) {
        return send(request).doOnSuccess(answer -> {
            if (account != null && answer instanceof app.domain.SelectedItem taken
                    && taken.value == app.account.VerificationError.UPDATED) {
                account.name = request.name;
                account.avatar = request.avatar;
            }
        }).toMaybe();
    }

    /**
     * Sends the account's new phones (and a first sign-in done) to the backend, off the main thread;
     * completes on the main thread once the backend has taken them, the session's settings holding them then.
     */
    public io.reactivex.rxjava3.core.Completable updateAccount(model.PhoneUpdate update) {
        return send(update).ignoreElement()
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.schedulers.Schedulers.from(new android.os.Handler(android.os.Looper.getMainLooper())::post))
                .doOnComplete(() -> {
                    if (config instanceof app.order.AccountConfig settings) {
                        settings.emergencyPhone = update.emergencyPhone;
                        settings.firstSignIn |= update.firstSignIn;
                    }
                });
    }

    /** Each order of the passenger that the backend changed (a session.OrderModel, updated in place). */
    public final PublishSubject<Object> orderUpdates = PublishSubject.create();

    /** Each order of the passenger that the backend removed (a session.OrderModel). */
    public final PublishSubject<Object> orderRemovals = PublishSubject.create();

    /** Asks the backend what cancelling a trip takes (an app.order.CancellationInfoRequest), over {@link #send}. */
    public Single<Object> getCancellationInfo(Object request) {
        return send(request);
    }

    /** The pickup and the destination of the passenger's current order, as a support e-mail names them; null when not known. */
    public Object pickup;

    public Object destination;

    /** The signed-in passenger's profile (an app.order.OrderInfo); null before sign-in. */
    public Object userProfile;

    /** The reference of the session's tracking id (a model.CardRef); null while none is given. */
    public model.CardRef cardRef;

    /** A holder (app.tracking.SingletonHolder) each time the passenger's profile is loaded anew. */
    public final PublishSubject<Object> orderStream = PublishSubject.create();

    /** The session's order flag: true each time an order starts a new tracked session. */
    public final PublishSubject<Boolean> orderSubject = PublishSubject.create();

    /** Each state of the passenger's current order (a session.OrderModel) that the backend sent. */
    public final PublishSubject<Object> stateStream = PublishSubject.create();

    /**
     * Asks the backend to check the card that an order is paid with; the answer is an
     * entities.CardCheckResult (an answer of any other kind does not confirm the card: not valid).
     * The order details send their order's removal this way (the request names the order): the
     * backend's confirmation that it ended the order (its app.order.EndViewOrderMessage back) is valid.
     */
    @Override
    public Single checkCard(model.CardRequest request) {
        return send(request).map(answer -> answer instanceof entities.CardCheckResult ? answer
                : new entities.CardCheckResult(answer instanceof app.order.EndViewOrderMessage));
    }

    /** Each payment change that the backend pushes, with the order it is about (a utils.Pair of the order and the paymentmodel.PaymentUpdate). */
    public final PublishSubject<Object> messageEvents = PublishSubject.create();

    /** Each order that the screen showing it is to take anew (a session.OrderModel, as the backend sent it again). */
    public final PublishSubject<Object> refreshRequests = PublishSubject.create();

    /** The network's state each time it changes (a Boolean: connected). */
    public final PublishSubject<Object> connectivity = PublishSubject.create();

    /** Each position of the driver of the passenger's current trip (a model.DriverPosition). */
    public final PublishSubject<Object> locations = PublishSubject.create();

    /** The map's display preferences (its style). */
    public final prefs.MapPreferences mapPreferences = new prefs.MapPreferences();

    /** Each order of the passenger whose status the backend changed. */
    public final PublishSubject<Object> statusEvents = PublishSubject.create();

    /** A signal each time the session's state (its account and settings) is updated. */
    public final PublishSubject<Object> stateUpdates = PublishSubject.create();

    /** Asks the backend for the gateways' add-payment-account details (an app.order.AddCardInfoResponse). */
    @Override
    public Single getAddPaymentAccountInfos(app.order.AddCardInfoRequest request) {
        return send(request);
    }

    /**
     * Asks the backend to cancel the order (for the request's reason and stage, with the
     * passenger's comment or null); the answer is a model.CancelResult (an answer of any other kind
     * is no cancel: not cancelled).
     */
    @Override
    public Single<model.CancelResult> cancelOrder(model.CardRef orderId, cancellation.CancelRequest request, String comment) {
        return cancelOrder(orderId, request, comment, false);
    }

    /** The order cancel, with whether the passenger accepts the cancellation fee. */
    public Single<model.CancelResult> cancelOrder(model.CardRef orderId, cancellation.CancelRequest request, String comment,
            boolean withoutCommission) {
        cancellation.OrderCancel cancel = new cancellation.OrderCancel(orderId, request, comment);
        cancel.withoutCommission = withoutCommission;
        return send(cancel).map(answer -> {
            if (answer instanceof model.CancelResult result) {
                return result;
            }
            model.CancelResult notCancelled = new model.CancelResult();
            notCancelled.success = Boolean.FALSE;
            return notCancelled;
        });
    }

    /** The backend's sessions each time they change (a list of model.SyncPayload). */
    public final PublishSubject<Object> sessionChanges = PublishSubject.create();

    /** The open connection to the backend, null while there is none. */
    public net.ConnectionHandle connection;

    /** The session's state code (4 once a crash tag has been reported). */
    public int status;

    public void setStatus(int status) {
        this.status = status;
    }

    /** The passenger's orders that the app shows, by id: one instance each, which {@link #applyOrderState} changes in place. */
    public final java.util.Map<String, OrderModel> orderModels = new java.util.concurrent.ConcurrentHashMap<>();

    /** The order with the id as the session keeps it; a new one, searching for a driver, when it keeps none. */
    /**
     * The order of a trip of the trips list: the one the session keeps for its id (whose state
     * goes to it, so its screens learn what happens to it), given the trip's route, times, number
     * and price where it has none; for a trip it keeps no order of, it keeps the trip's own
     * (OrderModel.of).
     */
    public OrderModel tripOrder(trips.Trip trip) {
        OrderModel shown = OrderModel.of(trip);
        OrderModel kept = orderModels.putIfAbsent(trip.id, shown);
        if (kept == null) {
            return shown;
        }
        if (kept.details.route == null) {
            kept.details.route = shown.details.route;
        }
        if (kept.details.price == null) {
            kept.details.price = shown.details.price;
        }
        kept.number = kept.number == 0 ? shown.number : kept.number;
        kept.createdAt = kept.createdAt == 0 ? shown.createdAt : kept.createdAt;
        kept.bookingTime = kept.bookingTime == 0 ? shown.bookingTime : kept.bookingTime;
        return kept;
    }

    public OrderModel orderModel(model.CardRef id) {
        return orderModels.computeIfAbsent(id.value, key -> {
            OrderModel order = new OrderModel(id);
            order.status = app.order.TripStatus.SEARCH;
            return order;
        });
    }

    /**
     * Takes in an order's state as the backend sent it: the kept order changes in place (its
     * driver; its status, noted in its history) and goes out as changed ({@link #orderUpdates}), and
     * when its status changed, the trip of the order that the session knows takes it too and the
     * order goes out as a status event ({@link #statusEvents}); a state with no driver leaves the order
     * with none. The order's price, when the state
     * gives one, is its cost (its final cost once it ended cancelled). A preorder (an order booked for a later time) that a driver takes
     * ahead of its time (ASSIGNED, the first time) goes to the screen showing it to be taken anew
     * ({@link #refreshRequests}) instead of as a status event: the preorder is made. The driver's
     * phone and car, the order's company (its emergency phone) and whether it has the chat are kept
     * as the state gives them, and a new position of
     * the driver goes out on {@link #locations}.
     */
    public void applyOrderState(orders.OrderState state) {
        OrderModel order = orderModel(new model.CardRef(state.orderId));
        app.order.TripStatus status = app.order.TripStatus.valueOf(state.status);
        boolean preorderTaken = order.bookingTime > 0 && status == app.order.TripStatus.ASSIGNED && !order.hadDriver();
        if (state.driverName != null && (order.driver == null || !state.driverName.equals(order.driver.name))) {
            order.driver = new OrderModel.Driver(state.driverName, state.driverRating);
        } else if (state.driverName == null) {
            // The order has no driver (any more: its driver left it).
            order.reset();
        }
        if (state.priceCurrency != null) {
            order.estimatedCost = new domain.Payable(state.priceAmount, new domain.Currency(state.priceCurrency));
            // An order that ended cancelled costs what its state gives (nothing when nothing is charged).
            if (app.booking.pricing.OrderStatuses.cancelledStatuses.contains(status)) {
                order.finalCost = order.estimatedCost;
            }
        }
        model.DriverPosition moved = null;
        if (order.driver != null) {
            if (state.driverPhone != null) {
                order.driver.phone = state.driverPhone;
            }
            if (state.vehiclePlate != null && (order.driver.vehicle == null || !state.vehiclePlate.equals(order.driver.vehicle.plate))) {
                model.Vehicle vehicle = new model.Vehicle();
                vehicle.model = state.vehicleModel;
                vehicle.color = state.vehicleColor;
                vehicle.plate = state.vehiclePlate;
                order.driver.vehicle = vehicle;
                order.details.vehicle = vehicle;
            }
            model.GeoPoint at = state.driverLatitude != null && state.driverLongitude != null
                    ? new model.GeoPoint(state.driverLatitude, state.driverLongitude) : null;
            if (at != null && (order.driver.position == null || !at.equals(order.driver.position.location))) {
                moved = new model.DriverPosition();
                moved.location = at;
                order.driver.position = moved;
            }
        }
        if (state.companyName != null) {
            if (order.company == null) {
                order.company = new OrderModel.Company();
            }
            order.company.name = state.companyName;
            order.company.emergencyPhone = state.companyEmergencyPhone;
        }
        order.details.chatEnabled = state.chatEnabled;
        boolean changed = order.status != status;
        if (changed) {
            order.status = status;
            order.history.add(new model.StatusEntry(status, System.currentTimeMillis()));
        }
        orderUpdates.onNext(order);
        // Each state goes to the session's plugins too (the finished orders are kept 24 h).
        stateStream.onNext(order);
        if (moved != null) {
            locations.onNext(moved);
        }
        if (changed) {
            trips.changeStatus(state.orderId, status);
            (preorderTaken ? refreshRequests : statusEvents).onNext(order);
        }
    }

    /**
     * Takes in that the backend keeps the order with the id no more (it was removed there): the
     * session forgets it, and the order goes out as removed ({@link #orderRemovals}).
     */
    public void removeOrder(String orderId) {
        OrderModel order = orderModels.remove(orderId);
        orderRemovals.onNext(order != null ? order : new OrderModel(new model.CardRef(orderId)));
    }
}
