/*
 * Drives the passenger trip screen: it keeps the current order in trip, turns it into view
 * commands through dispatch, and mirrors it on the map through TripMapController. The init block
 * wires session streams (order updates, refreshes, connectivity, locations, status events, order
 * removals, card and unread-message changes) to DriverEventConsumer callbacks, all gathered in
 * disposables, and then renders once with actionShowDetail. inject must already have filled the
 * lateinit collaborators when init runs, because init reads tipsUseCase and cardStore.
 * actionShowDetail is the central refresh; onViewEvent maps view events by ordinal to calls, chat,
 * tips, sharing, operations, SOS, exits and notification settings.
 */
package app.payment2

import app.analytics.DispatchMode as Delivery
import analytics.Analytics

import app.tracking.ModeParams as TrackingOption

import android.content.Context
import android.content.Intent
import android.os.Build

import app.transition.TransitionAnim as TransitionDirection

import app.order.AccountConfig as EmergencyConfig
import model.GeoPoint
import model.PaymentMethod

import calls.CallNavigator

import app.data.DataModule as CardModule

import cards.CardsUseCase

import chatdi.ChatModule

import app.booking.ui.TipsState as TipsInfo
import app.booking.ui.TripActionCommand as TripOperation
import app.booking.ui.TripScreenCommand as ViewCommand
import app.booking.ui.StopsList as WaypointsInfo

import config.ScreenConfig

import messages.MessageRepository as ConnectorStore

import contacts.ContactList

import controllers.TripTimerController

import app.coupons.CouponRepository

import data.RepositoryHolder

import details.DetailsLoader

import app.dagger.AppComponent

import app.factory.PassengerRouteConsumer as DialogCallback
import app.factory.CardRepository as DialogCoordinator
import app.factory.ControllerSupplier
import dialogs.DialogResultMapper
import app.factory.ScreenSupplier as DialogSpec
import app.dialogs.PhoneChoiceSupplier as NumberChoiceDialogSpec
import dialogs.OrderDialogSpec
import dialogs.ShareDialogSpec

import session.OrderModel.Driver as Driver
import session.OrderModel.Driver as DriverState

import app.connection.ErrorLogConsumer as LoggerConsumer

import app.booking.ui.TripEvent
import results.TripType as TripEventType

import factories.ServiceFactory

import filters.EventFunctions

import layers.MapLayer as MapObject

import helpers.GeoMapper
import helpers.OperationItem
import helpers.TripChecks

import app.marker.MarkerIcon

import app.platform.NotificationChannels

import app.inject.Checks

import intents.IntentLauncher

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.operators.completable.CompletableDoFinally
import io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatMapCompletable
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFromCallable
import io.reactivex.rxjava3.internal.operators.maybe.MaybeMap
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter
import io.reactivex.rxjava3.internal.operators.observable.ObservableFlatMapSingle
import io.reactivex.rxjava3.internal.operators.single.SingleDefer
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSubscribe
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.Subject

import java.util.Optional

import utils.ListUtils

import loaders.LoadTask

import map.TripMapController

import mapevents.MapConsumer

import markers.Marker
import markers.WaypointMarker

import model.DriverPosition
import app.order.AccountSettings as RegionConfig
import model.Route
import app.order.TripStatus
import app.order.VehicleType

import app.screen.ViewEvent

import app.network.ApiService

import notifications.NotificationSettings

import orders.OrderRepository

import threading.MainHandler

import payments.PaymentEventFunctions
import payments.PaymentRepository
import formatting.TextFormatter as PriceFormatter

import resources.ResourceProvider

import app.handlers.BasePresenter
import presenter.ExitReason

import coupons.CouponSelection as Coupon

import app.di.ScopedProvider as LazyProvider

import repos.RepositoryRef

import rx.Disposables

import store.ReviewManager

import io.reactivex.rxjava3.internal.operators.single.SingleDoFinally as SingleWithFinally

import search.SearchHelper

import session.OrderModel as Order
import session.SessionFunction

import share.ShareData

import chat.MessageCache as ConnectorState

import app.booking.pricing.OrderStatuses
import status.TripStatusGroups

import storage.OrderCache

import cards.CardStore
import datasource.MessageStore as ConnectorSource

import app.dns.server.MappingFunction as SubjectFactory

import tasks.CacheReadTask

import text.Label

import timeout.TripTimeoutTask

import timer.CountdownTimer
import timer.TimerBinding

import tips.TipsInteractor

import tripanalytics.AmountParam
import app.metrics.StatusParams as FlagParam
import tripanalytics.TripAnalytics

import tripui.TripRouter
import passenger.trip.items.PassengerTripState as TripState

import app.core.PresenterDependencies as PresenterView

import vehicles.VehicleIcons

import visibility.ViewState as ControlVisibility

class TripPresenter(view: PresenterView, trip: Order) : BasePresenter(view) {

    /**
     * Set to true when the tips editor opens (event ordinal 2) and back to false once an amount is
     * chosen (ordinal 3); updateOperationSettings passes it into TipsInfo.
     */
    @JvmField
    var tipsEdited = false

    /**
     * Decides the coupon entry in updateOperationEnabled: null gives USE_COUPON, anything else
     * gives CHANGE_COUPON. updateCoupon clears it when the trip has no coupon order.
     */
    @JvmField
    var couponSelection: Coupon? = null

    /**
     * Holds the coupon observation started by updateCoupon. It is not part of disposables, so
     * updateCoupon and onDestroy dispose it themselves. While it is live, updateOperationEnabled
     * leaves the coupon entries out.
     */
    @JvmField
    var paymentDisposable: Disposable? = null

    /**
     * The running tip update from event ordinal 3. It is disposed before a new update starts and
     * in onDestroy, so at most one update runs at a time.
     */
    @JvmField
    var tipsDisposable: Disposable? = null

    /**
     * 到着予想時刻のオフセット (ms)
     */
    @JvmField
    var etaOffset: Long? = null

    /**
     * 注文再作成用の経路情報
     */
    @JvmField
    var orderToRecreate: Route? = null

    /** Whether the screen closes towards the right (back to the screen it was opened from). */
    @JvmField
    var reverseTransition = false

    /**
     * Filled in inject. These are lateinit, so reading one before inject has run throws. init
     * already reads tipsUseCase and cardStore.
     */
    lateinit var chatBridge: DetailsLoader
    lateinit var stateHolder: CouponRepository
    lateinit var tripActions: TipsInteractor
    lateinit var tipsUseCase: CardsUseCase
    lateinit var cardStore: ConnectorStore
    lateinit var cardRepository: PaymentRepository
    lateinit var routeHelper: DialogCoordinator
    lateinit var searchHelper: SearchHelper

    /**
     * Receives the trip on every actionShowDetail. The two take(1) pipelines built in init react
     * only to the first state that passes their filters.
     */
    @JvmField
    val stateSubject: BehaviorSubject<Order> = BehaviorSubject.create()

    /**
     * Its scheduled flag guards postDelayed in actionShowDetail, so the search timeout is queued
     * at most once until stopTracking clears the flag.
     */
    @JvmField
    val timeoutRunnable = TripTimeoutTask(this)

    /**
     * The order being shown. Every update method reads it fresh, so replacing it and calling
     * actionShowDetail re-renders the screen.
     */
    @JvmField
    var trip: Order = trip

    @JvmField
    val timerController: TripTimerController

    /**
     * 途上のマップ制御
     */
    @JvmField
    val mapController: TripMapController

    /**
     * Countdown driven by updateChat from the trip status. It ticks on the main handler, and
     * updateChat stops it by removing its tick callback and clearing running.
     */
    @JvmField
    val chatCoordinator: CountdownTimer

    @JvmField
    val callNavigator: CallNavigator

    /**
     * Its numbers list is rebuilt by updateSosContacts and read by the SOS event (ordinal 7).
     */
    @JvmField
    val sosContacts: ContactList

    /** The app's notification settings, read before the screen asks for push notifications (DriverEventConsumer 3). */
    @JvmField
    val notificationService = NotificationChannels(config.perf.LocalPrefsStore.getAppContext())

    /** Reports the trip's stages to the store review prompt (DriverEventConsumer 14); nothing provides it yet. */
    lateinit var storeReview: ReviewManager

    /** Stops following a cancelled trip: its search timeout no longer runs. */
    fun stopTracking() {

        // Removes the pending callback and clears the flag, so a later actionShowDetail in STARTED
        // may schedule the timeout again.
        if (timeoutRunnable.scheduled) {

            services.mainHandler().removeCallbacks(timeoutRunnable)
            timeoutRunnable.scheduled = false
        }
    }

    /**
     * Order matters here: the controllers are built first, then the subscriptions are registered,
     * and only then does actionShowDetail push the first state. This way every pipeline is already
     * subscribed when stateSubject first emits.
     */
    init {
        val services = this.services

        timerController = TripTimerController(view, this)

        // The map controller is built with the initial trip; actionShowDetail later swaps its
        // order and redraws it.
        mapController = TripMapController(this.trip, services.mainHandler())
        mapController.mapStyle = session().mapPreferences.style()

        chatCoordinator = CountdownTimer(this, services.mainHandler(), 1)

        callNavigator = services.callNavigator()

        sosContacts = ContactList(2)

        viewConfig = ScreenConfig(12)

        // Registers navigation toward the order's own navigation target.
        registerNavigation(this.trip.navigationTarget())

        // Both the map controller and a TimerBinding become components of this presenter.
        val components = this.components
        components.register(mapController)
        components.register(TimerBinding(this, 5))

        this.services.addObserver(timerController.lifecycleObserver())

        val session = session()

        // Only order updates accepted by PaymentEventFunctions(12) pass; they are mapped by
        // PaymentEventFunctions(13) before reaching DriverEventConsumer 1.
        val orderUpdateSubscription = ObservableFilter(session.orderUpdates, PaymentEventFunctions(12))
            .map(PaymentEventFunctions(13))
            .subscribe(DriverEventConsumer(this, 1))

        val refreshSubscription = session.refreshRequests
            .subscribe(DriverEventConsumer(this, 4))

        // Connectivity values are first mapped by EventFunctions(11), then gated by TripFunction
        // 1, which can consult this presenter's state.
        val connectivitySubscription = ObservableFilter(session.connectivity.map(EventFunctions(11)), TripFunction(this, 1))
            .subscribe(DriverEventConsumer(this, 5))

        // Raw location updates go straight to the map controller rather than through this
        // presenter.
        val locationSubscription = session.locations
            .subscribe(MapConsumer(mapController, 4))

        val paymentSubscription = session.messageEvents
            .subscribe(DriverEventConsumer(this, 6))

        // Any change to the stored card cache reaches DriverEventConsumer 7. The same cache
        // decides showAddCardInfo and tip visibility.
        val cardState = (tipsUseCase.store as CardStore).cache
        val cardSubscription = cardState.changes
            .subscribe(DriverEventConsumer(this, 7))

        val connectorStore = this.cardStore
        val orderId = this.trip.details().id
        // computeIfAbsent creates the per-order unread-message subject if none exists yet, so this
        // presenter and any other user of the same order id share one subject.
        val connectorSubscription = (((connectorStore.store as ConnectorSource).cacheProvider.get() as ConnectorState)
            .unreadSubjects
            .computeIfAbsent(orderId, SubjectFactory(14) as java.util.function.Function<Any, Subject<Boolean>>) as Subject<*>)
            .subscribe(DriverEventConsumer(this, 8))

        val lifecycleEvents = session.statusEvents
        // lifecycleEvents feeds two pipelines: this filtered one for DriverEventConsumer 14 and a
        // separate TripFunction 4 filter for DriverEventConsumer 15.
        val filteredLifecycleEvents = ObservableFilter(lifecycleEvents, TripFunction(this, 2))
        // distinctUntilChanged compares the keys produced by EventFunctions(13), so consecutive
        // events with equal keys reach DriverEventConsumer 14 only once.
        val lifecycleSubscription = ObservableFilter(filteredLifecycleEvents, EventFunctions(12))
            .distinctUntilChanged(EventFunctions(13))
            .subscribe(DriverEventConsumer(this, 14))

        val lifecycleChangeSubscription = ObservableFilter(lifecycleEvents, TripFunction(this, 4))
            .subscribe(DriverEventConsumer(this, 15))

        // Order removals matching TripFunction 5 go to DriverEventConsumer 16.
        val notificationSubscription = ObservableFilter(session.orderRemovals, TripFunction(this, 5))
            .subscribe(DriverEventConsumer(this, 16))

        // Waits for the first state accepted by EventFunctions(8), then flat-maps it once through
        // the session. The concurrency of Int.MAX_VALUE places no limit on inner streams.
        val firstStateSubscription = ObservableFilter(stateSubject, EventFunctions(8))
            .take(1L)
            .flatMap(SessionFunction(session, 4) as Function<Order, ObservableSource<Any>>, Int.MAX_VALUE)
            .subscribe(DriverEventConsumer(this, 2))

        val firstState = ObservableFilter(stateSubject, EventFunctions(9)).take(1L)
        // The first state passing EventFunctions(9) is turned into a Single by TripFunction 0;
        // with delayErrors false, an error ends the stream at once.
        val singleResults = ObservableFlatMapSingle(firstState, TripFunction(this, 0) as Function<Order, SingleSource<Any>>, false)

        val subscriptions = arrayOf(
            orderUpdateSubscription,
            refreshSubscription,
            connectivitySubscription,
            locationSubscription,
            paymentSubscription,
            cardSubscription,
            connectorSubscription,
            lifecycleSubscription,
            lifecycleChangeSubscription,
            notificationSubscription,
            firstStateSubscription,
            ObservableFilter(singleResults, EventFunctions(10))
                .subscribe(DriverEventConsumer(this, 3))
        )
        // Every subscription built above is collected in disposables; paymentDisposable and
        // tipsDisposable are kept apart and disposed in onDestroy.
        disposables.addAll(*subscriptions)

        actionShowDetail()
        updateOperationSettings()

        // The add-card hint shows only when no card is stored and the payment method needs one.
        // For example, an empty card cache with a method for which requiresCard is true gives
        // true; any stored card gives false.
        val showAddCardInfo = if ((tipsUseCase.store as CardStore).cache.cards.values.isEmpty())
            TripChecks.requiresCard(this.trip.paymentMethod)
        else
            false
        dispatch(ViewCommand.SHOW_ADD_CARD_INFO, showAddCardInfo)

        // SOS numbers are rebuilt last, so the SOS button state is dispatched after the first full
        // render.
        updateSosContacts()
    }

    /**
     * Undoes the work that lives outside disposables: the queued search timeout, the coupon and
     * tip subscriptions, the timer controller and the map resources.
     */
    override fun onDestroy() {
        super.onDestroy()

        val handler = services.mainHandler()

        val timeoutRunnable = this.timeoutRunnable

        // Only removes the callback; the scheduled flag is left as it is, unlike in stopTracking.
        if (timeoutRunnable.scheduled) {

            handler.removeCallbacks(timeoutRunnable)
        }

        Disposables.dispose(paymentDisposable)
        Disposables.dispose(tipsDisposable)

        timerController.dispose()

        mapController.release()
    }

    /**
     * Builds the collaborators from the given component and its parent. Checks.requireProvided
     * runs on each parent-provided piece before use.
     */
    override fun inject(factory: AppComponent) {

        val parent = factory.parent as AppComponent

        val navigator = parent.navigator()
        Checks.requireProvided(navigator)

        val handler = parent.handlerProvider.get() as MainHandler
        Checks.requireProvided(handler)

        val resources = parent.resourceProvider.get() as ResourceProvider
        Checks.requireProvided(resources)

        // The router gets the navigator, main handler and resources, plus the price formatter from
        // this component.
        val tripRouter = TripRouter(navigator, handler, resources)
        tripRouter.formatter = factory.formatterProvider.get() as PriceFormatter
        router = tripRouter

        val loaderDefault = DetailsLoader.DEFAULT

        val chatModule = factory.chatModule as ChatModule
        val orderCache = (chatModule.cacheProvider as LazyProvider).get() as OrderCache
        val chatApi = (chatModule.apiProvider as LazyProvider).get() as ApiService
        val serviceFactory = ServiceFactory(chatApi, 9)
        // chatBridge reads order details through this holder: the order cache first, then the
        // API-backed service factory (see operation ordinal 3 in onViewEvent).
        val holder = RepositoryHolder(17, orderCache, serviceFactory)
        chatBridge = DetailsLoader(holder, 27)

        stateHolder = factory.couponRepository()

        val api = factory.apiServiceProvider.get() as ApiService
        val orderRepository = OrderRepository(api)
        val repositoryRef = RepositoryRef(orderRepository, 16)
        // tripActions wraps OrderRepository through RepositoryRef; the tip update in onViewEvent
        // unwraps it the same way to call updateTip.
        tripActions = TipsInteractor(repositoryRef, 2)

        val cardModule = factory.dataModule as CardModule
        tipsUseCase = CardsUseCase(factory.cardStoreProvider.get() as CardStore)
        cardStore = cardModule.messageRepository()

        cardRepository = factory.paymentRepository()

        val dialogCoordinator = (factory.module as com.google.firebase.messaging.q_2).b<DialogCoordinator>()
        Checks.requireProvided(dialogCoordinator)
        routeHelper = dialogCoordinator

        searchHelper = chatModule.searchHelper()
    }

    /**
     * Opens the cancel dialog for the current trip and waits for its result. A mapped result goes
     * to DriverEventConsumer 9, and errors go only to the logger. Both the cancel operation and
     * event ordinal 6 use it.
     */
    fun actionCancel() {

        val routeHelper = this.routeHelper
        val trip = this.trip

        val spec = OrderDialogSpec(routeHelper, trip, 9)
        val callback = DialogCallback(routeHelper, 8)

        val result = routeHelper.dialogs.openForResult(this, spec, callback)

        val mapped = MaybeMap(result, DialogResultMapper(13))

        val logger = this.logger

        disposables.addAll(mapped.subscribe(DriverEventConsumer(this, 9), LoggerConsumer(logger, 1)))
    }

    /**
     * The list is rebuilt from scratch each call, with the company's emergency phone first and
     * then the region's sosPhone. The SOS button shows when at least one is present; for example,
     * both present gives 2 numbers, and the SOS event then offers a choice.
     */
    fun updateSosContacts() {

        val company = trip.company()
        val regionConfig: EmergencyConfig = session().config as RegionConfig

        sosContacts.run {

            numbers.clear()

            if (company != null) {

                val phone = company.emergencyPhone

                if (phone != null) {

                    numbers.add(phone)
                }
            }

            val backup = regionConfig.sosPhone

            if (backup != null) {

                numbers.add(backup)
            }
        }

        dispatch(ViewCommand.SHOW_SOS_BUTTON, !sosContacts.numbers.isEmpty())
    }

    /**
     * Full re-render from trip: driver marker and icon, trip state, waypoint info, driver and
     * contact actions, company, coupon and operations, map markers, control visibility, the
     * stateSubject push, the countdown and the one-time search timeout. It runs from init and
     * again whenever the order changes.
     */
    fun actionShowDetail() {

        val driverState: DriverState? = trip.driver

        val position = if (driverState != null) driverState.position as DriverPosition? else null

        val location: GeoPoint? = position?.location

        // With no driver or no position, location is null and the marker is moved to null; it is
        // still made visible.
        mapController.apply {

            driverLocation = location

            driverMarker.setPosition(location)

            // Both the marker flag and its map layer are switched on, but only when the marker was
            // hidden, so a visible marker is not touched again.
            if (!driverMarker.visible) {

                driverMarker.visible = true

                val handle = driverMarker.handle

                if (handle != null) {

                    (handle.layer as MapObject).setVisible(true)
                }
            }

            refresh(true)
        }

        val driver: Driver? = trip.driver

        // The vehicle icon is set only when the driver's vehicle type is known; otherwise the
        // previous icon stays.
        val vehicleType: VehicleType? = if (driver != null) driver.details()?.vehicle?.type else null

        if (vehicleType != null) {

            mapController.driverMarker.setIcon(MarkerIcon(VehicleIcons.iconFor(vehicleType)))
        }

        updateTripStatus()

        val startedChange = trip.statusEntry(TripStatus.STARTED, false)

        // The STARTED status time is converted with the order's clock to local time. It stays null
        // if the trip never reached STARTED.
        val startedAt: Long? = if (startedChange != null) trip.clock.toLocal(startedChange.timestamp) else null

        n@ run {
            // The second value is stopCount minus one, for example 3 stops gives 2; with no route
            // it is -1.
            dispatch(
                ViewCommand.SET_WAYPOINTS_INFO,
                WaypointsInfo(
                    trip.details().route?.stops?.let { ArrayList(it) },
                    (trip.details().route?.stopCount() ?: 0) - 1,
                    startedAt
                )
            )
        }

        val driverInfo = trip.driver

        dispatch(ViewCommand.SET_DRIVER_INFO, driverInfo)

        // Calls need a driver with an available phone. Messages are also enabled when the order
        // has chat turned on, even with no driver phone.
        dispatch(
            ViewCommand.ENABLE_CALLS,
            driverInfo != null
                    && TripChecks.isPhoneAvailable(driverInfo.phone())
        )

        val details = trip.details()

        dispatch(
            ViewCommand.ENABLE_MESSAGES,
            details != null && details.chatEnabled ||
                    driverInfo != null
                    && TripChecks.isPhoneAvailable(
                driverInfo.phone())
        )

        dispatch(
            ViewCommand.SET_COMPANY_NAME,
            trip.company()
                ?.name
        )

        // updateCoupon may start a coupon observation; updateOperationEnabled then runs while that
        // observation is live and so leaves the coupon entries out until the result comes back.
        updateCoupon()

        updateOperationEnabled()

        val order = trip

        mapController.apply {

            this.order = order

            // During TRANSFERRING the map focus is cleared before the markers are rebuilt.
            if (order.status() == TripStatus.TRANSFERRING) {

                focusOn(null)
            }

            // Old waypoint markers are removed from the map and the list is emptied, and the
            // selection is reset to -1, so each render starts clean.
            val markers = waypointMarkers as ArrayList<Marker>

            for (marker in markers) {

                marker.remove()
            }

            markers.clear()

            selectedWaypoint = -1

            // Outside TRANSFERRING only a pickup marker without a label is drawn, and only when
            // the pickup has a location.
            if (this.order.status() != TripStatus.TRANSFERRING) {

                val pickupLocation = this.order.pickup()?.location

                if (pickupLocation != null) {

                    val marker: Marker = WaypointMarker("PICKUP_WAYPOINT", GeoMapper.toMapPoint(pickupLocation), 0)

                    markers.add(marker)

                    marker.setLabel(null)

                    if (!marker.visible) {

                        marker.visible = true

                        val handle = marker.handle

                        if (handle != null) {

                            (handle.layer as MapObject).setVisible(true)
                        }
                    }

                    addMarker(marker)
                }
            } else {

                val waypoints = this.order.waypoints()

                if (waypoints != null) {

                    val size = waypoints.size

                    // Markers are built from index 1 onward. The last point is a dropoff without a
                    // label, and the others are stops labelled with their index. For example, with
                    // size 3, index 1 becomes STOP_WAYPOINT_SINGLE labelled "1" and index 2 the
                    // dropoff. With size 4, indices 1 and 2 are STOP_WAYPOINT labelled "1" and
                    // "2".
                    for (index in 1 until size) {

                        val point = waypoints[index] as GeoPoint?

                        if (point != null) {

                            val type = if (index == 0) "PICKUP_WAYPOINT"
                            else if (index == size - 1) "DROPOFF_WAYPOINT"
                            else if (index == 1 && size == 3) "STOP_WAYPOINT_SINGLE"
                            else "STOP_WAYPOINT"

                            val label = if (index != 0 && index != size - 1) {
                                Label(index.toString())
                            } else {
                                null
                            }

                            val marker: Marker = WaypointMarker(type, GeoMapper.toMapPoint(point), 0)

                            markers.add(marker)

                            marker.setLabel(label)

                            if (!marker.visible) {

                                marker.visible = true

                                val handle = marker.handle

                                if (handle != null) {

                                    (handle.layer as MapObject).setVisible(true)
                                }
                            }

                            addMarker(marker)
                        }
                    }
                }
            }

            // The camera is fitted to the new markers before the final refresh.
            fitBounds()

            refresh(true)
        }

        // Trip controls count as active once the status leaves the search statuses.
        val condition = !OrderStatuses.searchStatuses.contains(order.status())

        val viewState = mapController.viewState

        viewState.tripActive.post(condition)

        // The visibility is posted only when it actually flips; while active, it follows the
        // controller's current controls mode.
        if (mapController.controlsVisible != condition) {

            mapController.controlsVisible = condition

            val mode = mapController.controlsMode

            val status = if (condition) {
                mapController.visibilityFor(mode)
            } else {
                ControlVisibility.INVISIBLE
            }

            viewState.controlsVisibility.post(status)
        }

        // Feeds the first-state pipelines built in init.
        stateSubject.onNext(trip)

        updateChat()

        if (trip.status() == TripStatus.STARTED) {

            val timeoutRunnable = this.timeoutRunnable

            // 検索タイムアウトを一度だけ予約する
            if (!timeoutRunnable.scheduled) {

                val startTime = trip.startTime()

                val current = trip

                val searchTimeout = Optional.ofNullable(
                    if (current.details().options.searchTimeout != null)
                        current.details().options.searchTimeout.durationMillis
                    else
                        null
                )

                // Nothing is scheduled when the start time or the search timeout option is
                // missing.
                if (startTime != null && searchTimeout.isPresent) {

                    // The delay is the search timeout plus the time left until the start time. For
                    // example, a 300000 ms timeout with the start 60000 ms ahead gives 360000 ms;
                    // with the start 100000 ms in the past it gives 200000 ms.
                    val untilStart = startTime - System.currentTimeMillis()
                    val delay = searchTimeout.get() + untilStart

                    timeoutRunnable.scheduled = true

                    services.mainHandler().postDelayed(timeoutRunnable, delay)
                }
            }
        }
    }

    /**
     * Maps the order status to a screen state and shows the search overlay only in SEARCH. The
     * when branches are tried in order, so a status in both the search set and
     * TripStatusGroups.ACTIVE yields SEARCH.
     */
    fun updateTripStatus() {

        val status = when (trip.status()) {

            in OrderStatuses.searchStatuses -> {

                TripState.SEARCH
            }


            TripStatus.CANCELLED_SEARCH_EXCEEDED -> {
                TripState.CANCELLED
            }


            TripStatus.ARRIVED -> {

                TripState.ARRIVED
            }


            in TripStatusGroups.ACTIVE -> {

                val previousOrder = trip
                    .details()
                    .previousOrder

                // Within active statuses, a previous order that exists, has an order, and is not
                // finished takes precedence and yields COMPLETING_PREVIOUS_ORDER.
                if (previousOrder != null && previousOrder.order != null && !previousOrder.finished) {

                    TripState.COMPLETING_PREVIOUS_ORDER
                } else {
                    TripState.STARTED
                }
            }


            in OrderStatuses.transferringStatuses -> {

                TripState.TRANSFERRING
            }


            TripStatus.REVIEW_SUMMARY -> {

                TripState.REVIEW_SUMMARY
            }

            else -> null
        }

        // Statuses not covered above dispatch nothing, so the view keeps its last state.
        if (status != null) {
            dispatch(ViewCommand.SET_TRIP_STATE, status)
        }

        if (status == TripState.SEARCH) {

            val route = trip.details().route

            // The overlay is centered on the route's first stop, or on null when the route has no
            // stops.
            val center = (if (route != null && route.stopCount() > 0) route.stopAt(0) else null)?.location

            mapController.searchOverlay.apply {

                this.center = center
                // The overlay is redrawn only when shown flips; a new center with shown already
                // true is stored without a redraw.
                if (!shown) {

                    shown = true
                    redraw()
                }
            }
        } else {

            mapController.searchOverlay.apply {
                if (shown) {

                    shown = false
                    redraw()
                }
            }
        }
    }

    /**
     * Drives the countdown from the status. STARTED counts toward the start time. ARRIVED stops
     * and clears it. TRANSFERRING with an etaOffset starts from the transfer time plus the offset.
     * Every other case stops and clears it, and render shows the empty state.
     */
    fun updateChat() {

        val state = trip
            .status()

        val chatCoordinator = this.chatCoordinator

        if (state == TripStatus.STARTED) {

            chatCoordinator.start(
                trip
                    .startTime()
            )
        } else if (state == TripStatus.ARRIVED) {

            if (chatCoordinator.running) {

                chatCoordinator.handler.removeCallbacks(chatCoordinator.tick)
                chatCoordinator.running = false
            }

            chatCoordinator.deadline = null
            chatCoordinator.remaining = 0
            chatCoordinator.formatted = null
            chatCoordinator.render()
        } else {

            if (state == TripStatus.TRANSFERRING) {

                if (etaOffset != null) {

                    val change = trip
                        .statusEntry(
                            TripStatus.TRANSFERRING,
                            true)

                    val transferredAt: Long? = if (change != null) trip.clock.toLocal(change.timestamp) else null

                    // For example, etaOffset 600000 with a local transfer time T starts the
                    // countdown at T + 600000. The return skips the clearing below.
                    chatCoordinator.start(
                        etaOffset!! + transferredAt!!
                    )
                    return
                }

                if (chatCoordinator.running) {

                    chatCoordinator.handler.removeCallbacks(chatCoordinator.tick)
                    chatCoordinator.running = false
                }
            } else if (chatCoordinator.running) {

                chatCoordinator.handler.removeCallbacks(chatCoordinator.tick)
                chatCoordinator.running = false
            }

            chatCoordinator.deadline = null
            chatCoordinator.remaining = 0
            chatCoordinator.formatted = null
            chatCoordinator.render()
        }
    }

    /**
     * Tips are visible only when tips are enabled, a route exists, the route's tip payment methods
     * include CREDIT_CARD, and at least one card is stored. The result is dispatched along with
     * the current tip amount and tipsEdited.
     */
    fun updateOperationSettings() {

        val options = trip.details().options

        val route = trip.details().route

        val isTipsVisible: Boolean = if (options != null && options.tipsEnabled && route != null) {

            val tipPaymentMethods = route.tipPaymentMethods

            // A null list is treated as empty, which hides the tips.
            if (ListUtils.normalized(tipPaymentMethods ?: ArrayList<Any?>()).contains(PaymentMethod.CREDIT_CARD)) {

                val noCards = (tipsUseCase.store as CardStore).cache.cards.values.isEmpty()

                !noCards
            } else {
                false
            }
        } else {
            false
        }

        val tipAmount = trip.tipAmount()

        val tipOptions = PaymentRepository.TIP_OPTIONS

        dispatch(
            ViewCommand.SET_TIPS_INFO,

            TipsInfo(
                isTipsVisible,
                tipAmount,
                tipsEdited
            )
        )
    }

    /**
     * Looks again at the coupon chosen for the trip's coupon order: on each order update
     * ([actionShowDetail]), and once a coupon was added to the order here (the promo code of
     * USE_COUPON, TripFunction 3) or on the order's coupons screen (CHANGE_COUPON), so the
     * operations show it at once.
     */
    fun updateCoupon() {
        // The previous coupon observation is dropped first, so a result from an older order cannot
        // overwrite the new one.
        Disposables.dispose(paymentDisposable)

        trip
            .couponOrderId()
            .let {
                // With no coupon order, the operations are refreshed only when a selection
                // actually has to be cleared.
                if (it == null) {
                    if (couponSelection != null) {
                        couponSelection = null
                        updateOperationEnabled()
                    }
                } else {
                    paymentDisposable = stateHolder.observeCoupon(it).subscribe(DriverEventConsumer(this, 13))
                }
            }
    }

    /**
     * Builds the operations menu in a fixed order. A coupon entry comes first, but only when no
     * coupon observation is live and the route does not allow CORPORATE_ACCOUNT. SHARE_ORDER and
     * SHOW_TRIP_DETAILS follow, then CANCEL_TRIP for active statuses. For example, an active trip
     * with no coupon and no corporate payment gives USE_COUPON, SHARE_ORDER, SHOW_TRIP_DETAILS,
     * CANCEL_TRIP.
     */
    fun updateOperationEnabled() {

        val list = mutableListOf<OperationItem>()

        val disposable = paymentDisposable

        if (disposable == null || disposable.isDisposed) {

            val paymentMethods = trip
                .details()
                .route
                ?.paymentMethods

            if (!(paymentMethods ?: ArrayList<Any?>()).contains(PaymentMethod.CORPORATE_ACCOUNT)) {

                val c = couponSelection

                when (c) {

                    null -> {

                        list.add(OperationItem(TripOperation.USE_COUPON, c))
                    }

                    else -> {

                        list.add(OperationItem(TripOperation.CHANGE_COUPON, c))
                    }
                }
            }
        }

        list.add(OperationItem(TripOperation.SHARE_ORDER, null))

        list.add(
            OperationItem(TripOperation.SHOW_TRIP_DETAILS, null))

        when (trip.status()) {

            in TripStatusGroups.ACTIVE -> {

                list.add(
                    OperationItem(TripOperation.CANCEL_TRIP, null))

            }
            else -> {
                /* DO NOTHING */
            }
        }

        dispatch(ViewCommand.SHOW_TRIP_OPERATIONS, list)
    }

    /**
     * reverseTransition overrides the base transition with RIGHT_TO_LEFT; otherwise the inherited
     * transition is used.
     */
    override fun getTransition(): TransitionDirection {

        return if (reverseTransition) TransitionDirection.RIGHT_TO_LEFT else transition
    }

    /**
     * Every event is cast to TripEvent, and its payload is cast per branch: a Double for the tip
     * amount and a TripOperation for operations.
     */
    override fun onViewEvent(event: ViewEvent) {
        val tripEvent: ViewEvent = event as TripEvent

        val disposables = this.disposables

        val callNavigator = this.callNavigator

        val payload = tripEvent.payload

        // イベント種別の序数で分岐する
        when ((tripEvent.type as TripEventType).ordinal) {

            0 -> {

                Analytics.log("Order_Call")

                // When resolve yields no number, nothing happens.
                val number = callNavigator.resolve(trip.driver.phone())

                if (number != null) {

                    callNavigator.call(number)
                }
            }

            1 -> {

                val details = trip.details()

                // When chat is enabled, the chat dialog opens; otherwise the driver's number is
                // resolved and an SMS is started.
                if (details != null && details.chatEnabled) {

                    Analytics.log("Chat_IconTap")

                    val routeHelper = this.routeHelper
                    val trip = this.trip

                    disposables.addAll(
                        routeHelper.dialogs.show(this, OrderDialogSpec(routeHelper, trip, 6), DialogCallback(routeHelper, 5))
                            .subscribe())
                } else {

                    Analytics.log("Order_SMS")

                    val number = callNavigator.resolve(trip.driver.phone())

                    if (number != null) {

                        callNavigator.sendSms(number)
                    }
                }
            }

            2 -> {

                val schema = TripAnalytics.SCHEMA

                Analytics.log("Trip_TipsChange")

                // Marks the tips as edited and re-dispatches TipsInfo so the view picks up the
                // flag.
                tipsEdited = true

                updateOperationSettings()
            }

            3 -> {

                tipsEdited = false

                val amount = payload as Double

                // Any earlier tip update is cancelled before progress is shown and a new one
                // starts.
                Disposables.dispose(tipsDisposable)

                dispatch(ViewCommand.SHOW_PROCESSING_PROGRESS, true)

                val tripActions = this.tripActions
                val trip = this.trip

                // When the amount equals the current tip, no request is sent and the empty
                // Completable completes at once, so the finally action still runs.
                val completable: Completable = if (amount != trip.tipAmount()) {

                    val repository = (tripActions.source as RepositoryRef).repository as OrderRepository

                    repository.updateTip(trip.details().id, trip.couponOrderId(), amount)
                } else {
                    CompletableEmpty.INSTANCE
                }

                val withFinally = CompletableDoFinally(completable, OrderCleanupAction(this, 2))

                val logger = this.logger

                // Errors are logged, passed to DriverEventConsumer 12 and then swallowed by
                // onErrorComplete, so the subscription never fails. OrderCleanupAction 2 runs on
                // completion, error or disposal.
                tipsDisposable = withFinally
                    .doOnError(LoggerConsumer(logger, 2))
                    .doOnError(DriverEventConsumer(this, 12))
                    .onErrorComplete()
                    .subscribe()

                val schema = TripAnalytics.SCHEMA

                Analytics.logWithParams("Trip_TipsChangeAmountSelect", AmountParam(0, amount))
            }

            4 -> {

                val routeHelper = this.routeHelper

                // The share dialog gets data built from the current order; its result goes to
                // DriverEventConsumer 0.
                val shareData = ShareData.fromOrder(trip)

                val spec = ShareDialogSpec(routeHelper, shareData, 1)
                val callback = DialogCallback(routeHelper, 4)

                disposables.addAll(
                    routeHelper.dialogs.openForResult(this, spec, callback)
                        .subscribe(DriverEventConsumer(this, 0)))
            }

            5 -> {

                when ((payload as TripOperation).ordinal) {

                    0 -> {

                        val routeHelper = this.routeHelper

                        val spec = DialogSpec(routeHelper, 17)
                        val callback = DialogCallback(routeHelper, 18)

                        val result = routeHelper.dialogs.openForResult(this, spec, callback)
                            .map(DialogResultMapper(17))

                        // The dialog result is mapped, then turned into a Completable by
                        // TripFunction 3; an empty result completes without calling it.
                        disposables.addAll(MaybeFlatMapCompletable(result, TripFunction(this, 3) as Function<Any, CompletableSource>).subscribe())
                    }

                    1 -> {

                        val routeHelper = this.routeHelper
                        val trip = this.trip

                        disposables.addAll(
                            routeHelper.dialogs.show(this, OrderDialogSpec(routeHelper, trip, 10), DialogCallback(routeHelper, 10))
                                // The coupons screen closed: a coupon added to the order there shows at once.
                                .ignoreElement().subscribe { updateCoupon(); updateOperationEnabled() })
                    }

                    2 -> {

                        val routeHelper = this.routeHelper
                        val trip = this.trip

                        // The dialog result is ignored, and OrderCleanupAction 3 runs once it
                        // completes.
                        disposables.addAll(
                            routeHelper.dialogs.show(this, ControllerSupplier(routeHelper, trip, 2), DialogCallback(routeHelper, 15))
                                .ignoreElement().subscribe(OrderCleanupAction(this, 3)))
                    }

                    3 -> {

                        val chatBridge = this.chatBridge

                        val orderId = trip.details().id

                        val holder = chatBridge.source as RepositoryHolder

                        val cache = holder.cache as OrderCache

                        // The cache is read first; only when it yields nothing is the order loaded
                        // through LoadTask. DriverEventConsumer 10 runs on subscribe,
                        // OrderCleanupAction 0 runs at the end, and DriverEventConsumer 11 gets
                        // the details.
                        val cached = MaybeFromCallable(CacheReadTask(11, cache, orderId))

                        val loaded = cached.switchIfEmpty(SingleDefer(LoadTask(20, holder, orderId)))

                        val subscribed = SingleDoOnSubscribe(loaded, DriverEventConsumer(this, 10))

                        disposables.addAll(
                            SingleWithFinally(subscribed, OrderCleanupAction(this, 0))
                                .subscribe(DriverEventConsumer(this, 11)))
                    }

                    4 -> {

                        actionCancel()
                    }

                    else -> {
                        /* DO NOTHING */
                    }
                }
            }

            6 -> {

                actionCancel()
            }

            // Logs Trip_SOS in every case. One number is dialed directly and Trip_SOSCalled is
            // logged. Two or more open a choice between the first two. With none, nothing is
            // dialed.
            7 -> {

                val numbers = sosContacts.numbers

                if (numbers.size == 1) {

                    callNavigator.dial(numbers[0] as String)

                    val delivery = Delivery.INSTANTLY

                    Analytics.logWithParams("Trip_SOSCalled", TrackingOption(delivery, 11))
                } else if (numbers.size > 1) {

                    val routeHelper = this.routeHelper

                    val first = numbers[0] as String
                    val second = numbers[1] as String

                    disposables.addAll(
                        routeHelper.dialogs.show(
                            this,
                            NumberChoiceDialogSpec(routeHelper, first, second, 1),
                            DialogCallback(routeHelper, 1)
                        ).subscribe())
                }

                val schema = TripAnalytics.SCHEMA

                Analytics.logWithParams("Trip_SOS", FlagParam("active", 1))
            }

            9 -> {

                val schema = TripAnalytics.SCHEMA

                Analytics.log("DEV_Order_Recreate")

                // The route and the exit reason are stored before finish() is called.
                orderToRecreate = trip.details().route

                exitReason = ExitReason.RECREATE_ORDER

                finish()
            }

            8 -> {

                finish()
            }

            10 -> {

                val trip = this.trip

                if (trip != null) {

                    // The trip is reset before finish() with PICKUP_LOCATION as the exit reason.
                    trip.reset()
                }

                exitReason = ExitReason.PICKUP_LOCATION

                finish()
            }

            11 -> {

                val contextProvider = services.contextProvider()

                val settingsLogger = NotificationSettings.LOG

                val intent = Intent()

                val sdkVersion = Build.VERSION.SDK_INT

                val context: Context = contextProvider.context

                intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"

                // Above API 25 the platform's APP_PACKAGE extra carries the package name; older
                // versions get app_package and app_uid extras instead.
                if (sdkVersion > 25) {

                    intent.putExtra("android.provider.extra.APP_PACKAGE", context.packageName)
                } else {

                    intent.putExtra("app_package", context.packageName)
                    intent.putExtra("app_uid", context.applicationInfo.uid)
                }

                // NEW_TASK is added because the intent starts from a Context that may not be an
                // Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                val title = context.getString(2131886125)

                // The title read from string resources is passed to startWithFallback along with
                // the intent.
                IntentLauncher.startWithFallback(context, intent, title)
            }

            else -> {
                /* DO NOTHING */
            }
        }
    }
}
