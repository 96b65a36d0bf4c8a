/*
 * Dispatches many unrelated callbacks through one class: each instance carries an integer kind
 * plus two untyped slots, target and extra, and every entry point casts those slots to the types
 * it needs. The two apply methods and create are framework hooks, and so are bindView, onComplete
 * and displayMessage. bindView and apply(obj) branch on kind, while the other hooks ignore it and
 * read only target and extra. A caller must build each instance with a kind whose branch matches
 * the objects it passes in, or the casts throw ClassCastException at the first call. Most apply
 * branches return a reactive source (Maybe, Single, Observable or Completable chain), and the
 * caller decides when to subscribe.
 */
package app.dispatch8

import app.dispatch5.StreamSource

import app.passenger.ui.DocumentsItemHolder
import widgets.ItemViewHolder as IndicatorView
import app.passenger.ui.SharingHeaderHolder
import app.passenger.ui.TermsItemHolder

import limits.LimitText

import app.order.FareCharge as Charge
import app.order.ConfirmOrderCustomerRequest
import app.order.Order
import domain.PaymentChannel as PaymentFlow
import domain.PaymentOption as PaymentOptions
import app.order.PaymentProfile
import domain.PaymentOption as PaymentSelection
import app.order.SecondaryCustomerOrderDetails
import app.order.UpdateOrderPassengerMessage
import app.order.CardsUpdate

import android.app.Activity
import android.os.Trace
import android.view.Surface

import com.google.firebase.components.Component
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay
import com.facebook.FacebookSdk
import com.facebook.appevents.internal.FileDownloadTask
import com.facebook.appevents.ml.Model
import com.facebook.internal.FetchedAppSettings
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import android.util.Log
import app.dispatch5.DeferrableSurface
import app.dispatch5.SurfaceClosedError
import fiamcore.DisplayCallbacks
import fiammodel.MessageModel
import fiamui.InAppDisplay
import futures.AsyncFunction
import java.util.concurrent.CompletableFuture

import app.payment.OrderScreen
import app.payment.AddressPresenter

import accounts.AccountOption
import adapter.ItemBinder
import adapter.ItemHolder
import session.AuthSession
import binding.BaseItemBinder
import app.dispatch9.FieldSetter
import app.dispatch8.TypedAttributes as PaymentCache
import app.util.FeedGroup
import cardcalls.CardCall
import api.CardApi
import cards.CardsHolder
import app.services.ServiceHolder
import app.order2.OrderStateStream as CheckoutState
import app.order2.OrderStream as CheckoutStreams
import common.CommonMappers
import directions.DirectionsApi
import drafts.DraftSuppliers
import drafts.OrderDraft
import errors.ErrorLoggers
import events.RefreshEvent
import errors.ErrorLoggers as ErrorHandlers
import iconbinding.IconBinding
import localization.AppStrings
import app.core2.TagLogger as AppLogger
import mappers.ResultMappers
import order2.CreateOrderData as OrderSource
import orders.ReviewChecker
import location2.LocationLoader as OrderUpdater
import app.dispatch8.DelayedRunnable as MultiTypeAction
import pairs.ValuePair
import app.dispatch8.PaymentMethodMapper as ApplePayMapper
import services.CardService as PaymentProcessor
import datasource.CardSource
import app.fensatix.PaymentMethodsFlow as PaymentStatusPresenter
import payments.StatusFunctions
import payments.StatusMappers
import profile.ProfileSection
import profile.ProfileSectionView
import profilebinding.ProfileSectionBinder
import app.ui.binding.ScreenBinding
import providers.ProviderMappers
import providers.ServiceProvider
import remote.RemoteSyncRepository
import route.RouteCombiner
import app.ride.MultiTypeHolder as RouteInteractor
import services.DirectionsService
import trips.Trip as OrderContext
import session.AuthSession as UserStore
import sharing.ShareClickListener
import sharing.SharingState
import sharing.SharingView
import sharingbinding.SharingBinder
import strings.ProfileStrings
import app.status.SyncStatus
import tasks.TaskContext
import app.tasks.TaskMapper
import terms.TermsBinder
import terms.TermsItem
import terms.TermsView
import positioning.LocationFix as UpdateCall
import geo.GeoUtils
import common.Locations
import app.common.RouteUtils
import util.SearchContext
import app.text.TextChecks
import util.Tuple
import widgets.TextItemView

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.MaybeSource
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction
import io.reactivex.rxjava3.internal.operators.completable.CompletableToSingle
import io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnError
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMap
import io.reactivex.rxjava3.internal.operators.single.SingleOnErrorReturn

import java.io.File
import java.util.Collections
import java.util.Objects
import java.util.Optional
import java.util.function.Consumer

import model.GeoAddress as Address
import model.CardRef
import app.domain.ResultItem
import model.Place
import model.TrafficModel
import model.PaymentMethod
import model.Waypoint as RoutePoint
import model.WaypointType as RoutePointType
import model.UserData
import model.RouteRequest

class MultiTypeHandler(val kind: Int, val target: Any?, val extra: Any?) : Function<Any, Any>,
    ComponentFactory<Any>, ItemBinder, FileDownloadTask.Callback,
    FirebaseInAppMessagingDisplay, AsyncFunction<List<Surface?>, List<Surface?>> {

    /**
     * Queues the codeless setup task only when the fetched settings enable codeless events and the
     * SDK reports codeless setup enabled. Every stage is wrapped by CrashShieldHandler: if a
     * guarded object is already marked as crashing the method returns at once, and any Throwable
     * goes to handleThrowable instead of reaching the caller.
     */
    fun initializeTracking() {
        val appId = extra as String?
        if (CrashShieldHandler.isObjectCrashing(m2.d_2::class.java)) {
            return
        }
        try {
            // With null settings, automaticLogging stays false and nothing is queued.
            val settings = target as FetchedAppSettings?
            var enabled = false
            val automaticLogging = settings != null && settings.codelessEventsEnabled
            if (!CrashShieldHandler.isObjectCrashing(FacebookSdk::class.java)) {
                try {
                    // If this read throws, enabled stays false, so the flag test below fails and
                    // no task is queued.
                    enabled = FacebookSdk.getCodelessSetupEnabled()
                } catch (e: Throwable) {
                    CrashShieldHandler.handleThrowable(e, FacebookSdk::class.java)
                }
            }
            // The background task starts once, and only when both flags allow it
            if (automaticLogging && enabled) {
                val manager = m2.d_2.a
                if (CrashShieldHandler.isObjectCrashing(manager)) {
                    return
                }
                try {
                    // Once this shared flag is set, later calls return here, so the task built
                    // from appId and 10 is not queued again.
                    if (m2.d_2.h) {
                        return
                    }
                    m2.d_2.h = true
                    // The task runs on the SDK's executor, not on the calling thread.
                    FacebookSdk.getExecutor().execute(j7.k_2(appId, 10))
                } catch (e: Throwable) {
                    CrashShieldHandler.handleThrowable(e, manager)
                }
            }
        } catch (e: Throwable) {
            // The outer catch covers the casts and the settings read, so a wrong target type is
            // reported to the crash shield instead of being thrown.
            CrashShieldHandler.handleThrowable(e, m2.d_2::class.java)
        }
    }

    /**
     * Stores the model from extra and the downloaded file on the target, then runs its h runnable
     * if one is set. Both fields are assigned before the runnable runs, so the runnable sees the
     * new values. If h is null, the file is only recorded.
     */
    override fun onComplete(localFile: File) {
        val h = target as s2.d_2
        h.g = extra as Model?
        h.f = localFile
        h.h?.run()
    }

    /**
     * Binds one list row, with kind picking the row type: 6 is a profile section, 11 is the
     * sharing header, and any other kind binds a terms row. v and holder must be the matching
     * model and view holder for that kind.
     */
    override fun bindView(v: Any?, holder: ItemHolder<*>) {
        when (kind) {
            6 -> {
                val c = v as ProfileSection
                val h = holder as ProfileSectionView
                val f = target as ScreenBinding
                val iconLoader = f.images
                val textView: TextItemView
                val text: String?
                when (c.ordinal) {
                    1 -> {
                        val documentsHolder = h as DocumentsItemHolder
                        IconBinding.bindIcon(iconLoader, "IC_MY_DOCUMENTS", documentsHolder.iconView)
                        textView = documentsHolder.titleView
                        // Ordinal 1 takes its title from the binding's text supplier, while
                        // ordinal 0 reads it from the ProfileStrings passed in extra.
                        text = f.texts.get().myDocuments()
                    }
                    0 -> {
                        val documentsHolder = h as DocumentsItemHolder
                        IconBinding.bindIcon(iconLoader, "IC_PERSONAL_INFORMATION", documentsHolder.iconView)
                        textView = documentsHolder.titleView
                        text = (extra as ProfileStrings).personalInformation()
                    }
                    else -> return
                }
                textView.bindText(text)
            }
            // The whole header follows isShared. When shared, the title, status and limit are
            // shown and the hint is hidden; when not shared, only the hint shows among these.
            11 -> {
                val v_ = v as SharingState
                val holder_ = holder as SharingView
                val header2 = target as SharingBinder
                val value = v_.isShared
                val headerViewHolder = holder_ as SharingHeaderHolder
                headerViewHolder.titleView.setVisible(value)
                headerViewHolder.titleView.bindText(v_.title)
                val count = v_.membersCount
                // The member count shows only when the item is shared and the count is known. For
                // example, shared with count 3 shows membersCount("3"), while a null count hides
                // the view and clears its text.
                headerViewHolder.membersView.setVisible(value && count != null)
                val strings = extra as AppStrings
                headerViewHolder.membersView.bindText(
                    if (count != null) strings.membersCount(count.toString()) else null
                )
                // The subtitle is hidden and cleared on every bind, so a recycled holder never
                // keeps old text.
                headerViewHolder.subtitleView.setVisible(false)
                headerViewHolder.subtitleView.bindText(null)
                headerViewHolder.statusView.setVisible(value)
                headerViewHolder.statusView.bindValue(v_.status)
                headerViewHolder.limitView.setVisible(value)
                // The limit text is always rebuilt from amount, period and both formatters, even
                // when the view is hidden.
                headerViewHolder.limitView.bindText(LimitText.describe(
                    v_.limitAmount,
                    v_.limitPeriod,
                    header2.formatters.dateFormatter(),
                    header2.formatters.moneyFormatter(),
                    strings
                ))
                headerViewHolder.hintView.setVisible(value.not())
                headerViewHolder.hintView.bindText(strings.shareHint())
                // The icon and the button label switch together on isShared. The click listener
                // gets that same flag and the state, so each tap acts on the values from this
                // bind.
                IconBinding.bindIcon(
                    header2.iconLoader,
                    if (value) "IC_INVITE_USER" else "IC_SHARE",
                    headerViewHolder.actionIconView
                )
                headerViewHolder.actionButton.run {
                    this.bindText(if (value) strings.inviteUser() else strings.share())
                    setOnClick(
                        ShareClickListener(
                            header2,
                            value,
                            v_,
                            strings
                        )
                    )
                }
            }
            else -> {
                // Any kind other than 6 or 11 lands here, so the objects must be a terms item and
                // holder.
                val h = v as TermsItem
                val h2 = holder as TermsView
                val binder: BaseItemBinder = target as TermsBinder
                val termsHolder = h2 as TermsItemHolder
                val valueView = termsHolder.valueView.value as TextItemView
                // An amount equal to 0.0 shows the zeroAmount text instead of a formatted figure.
                // For example, 0.0 gives that text, while 12.5 goes through the money formatter.
                valueView.setValue(
                    if (h.amount == 0.0) {
                        (extra as AppStrings).zeroAmount()
                    } else {
                        binder.formatters.moneyFormatter().format(h.amount)
                    }
                )
                (termsHolder.indicatorView.value as IndicatorView).setVisible(h.showIndicator)
            }
        }
    }

    /**
     * Builds the wrapped component through its own factory inside a trace section named by target.
     * The finally block closes the section even when the factory throws, so begin and end calls
     * stay paired on this thread.
     */
    override fun create(flowLevel: ComponentContainer): Any? {
        val currentSourceEventID = target as String
        val j = extra as Component<Any>
        try {
            Trace.beginSection(currentSourceEventID)
            return j.factory.create(flowLevel)
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Checks the resolved surfaces before a capture session is opened, returning a future that is
     * already completed or already failed. A null is checked before emptiness: in [s0, null, s2],
     * indexOf gives 1, and the failure names extra[1], so extra must list the deferrable surfaces
     * in the same order. An empty list fails with IllegalArgumentException. Otherwise the same
     * list is returned unchanged.
     */
    override fun apply(surfaces: List<Surface?>): CompletableFuture<List<Surface?>> {
        val l = surfaces
        val h = target
        Log.d("SyncCaptureSessionBase", "[$h] getSurface...done")
        val value: CompletableFuture<List<Surface?>> = if (l.contains(null)) {
            val viewVO = l.indexOf(null)
            val id = (extra as List<DeferrableSurface>)[viewVO]
            CompletableFuture.failedFuture(SurfaceClosedError("Surface closed", id))
        } else if (l.isEmpty()) {
            CompletableFuture.failedFuture(IllegalArgumentException("Unable to open capture session without surfaces"))
        } else {
            CompletableFuture.completedFuture(l)
        }
        return value
    }

    /**
     * Allows one in-app message at a time. With no current message, it stores the message and
     * callbacks on the display, then shows it on the Activity in extra. While a message is set,
     * new triggers are logged and dropped, not queued.
     */
    override fun displayMessage(inAppMessage: MessageModel, displayCallbacks: DisplayCallbacks) {
        val s5DisplayCallbacks = target as InAppDisplay
        if (s5DisplayCallbacks.message == null) {
            s5DisplayCallbacks.message = inAppMessage
            s5DisplayCallbacks.callbacks = displayCallbacks
            s5DisplayCallbacks.show(extra as Activity?)
        } else {
            Log.d("FIAM.Display", "Active FIAM exists. Skipping trigger")
        }
    }

    /**
     * Maps one upstream value according to kind. Each branch returns a different kind of result (a
     * Maybe, an Observable, a Single, a Completable chain, or for kind 1 a plain request), so the
     * caller's flatMap or map must fit the kind it built. Kinds with no branch fall through to the
     * card call at the end.
     */
    override fun apply(obj: Any): Any {
        val v = obj
        val arg = extra
        return when (kind) {
            0 -> {
                val b = v as List<*>
                // With exactly one account, it becomes the session's selected account and the
                // session is emitted. With zero or several, the list goes to the consumer in
                // extra, and an empty Maybe lets the chain complete without a value.
                if (b.size == 1) {
                    val account = b[0] as AccountOption
                    val authId = target as AuthSession
                    authId.selectedAccount = account
                    Maybe.just(authId)
                } else {
                    (arg as Consumer<Any?>).accept(b)
                    Maybe.empty<Any>()
                }
            }
            // Builds the confirm request from the order held in extra and the two references in
            // the pair. The request is stored on the checkout state as lastOrder first; the
            // returned value is whatever lastOrder holds after the details are attached.
            1 -> {
                val s = v as ValuePair
                val wrappedAddress2 = ConfirmOrderCustomerRequest()
                val checkoutState = target as CheckoutState
                checkoutState.lastOrder = wrappedAddress2
                val orderToBeReviewed = (arg as OrderSource).orderDetails.get() as Order
                val secondaryCustomerOrderDetails = SecondaryCustomerOrderDetails()
                secondaryCustomerOrderDetails.passengerName = orderToBeReviewed.passengerName
                secondaryCustomerOrderDetails.passengerPhone = orderToBeReviewed.passengerPhone
                secondaryCustomerOrderDetails.notes = orderToBeReviewed.comment
                // The premises come from the first point only, and only when its address exists
                // and the premises are not blank. With no points, or blank premises, the field is
                // null.
                secondaryCustomerOrderDetails.premise =
                    if (orderToBeReviewed.pointCount() >= 1) {
                        val firstPoint = orderToBeReviewed.pointAt(0)
                        val address = firstPoint.address
                        if (address != null && TextChecks.isNotBlank(address.premises)) {
                            address.premises
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                secondaryCustomerOrderDetails.scheduledAt = orderToBeReviewed.scheduledAt
                // The order's stops as the route editor gave them: each one's place and point; a
                // point with no name (the device's location) goes by its address, else by its
                // coordinates, as the order's summary shows it.
                orderToBeReviewed.points?.forEach { stop ->
                    val point = stop?.point
                    // A stop without a point gets NaN for both coordinates. Its label falls back
                    // from name to address line to the formatted coordinates, and is null if all
                    // three are missing.
                    secondaryCustomerOrderDetails.addStop(stop?.name?.takeIf { it.isNotEmpty() }
                        ?: stop?.address?.addressLine?.takeIf { it.isNotEmpty() }
                        ?: point?.let { String.format(java.util.Locale.ROOT, "%.5f, %.5f", it.latitude, it.longitude) },
                        point?.latitude ?: Double.NaN, point?.longitude ?: Double.NaN)
                }
                secondaryCustomerOrderDetails.tariffType = orderToBeReviewed.tariff
                secondaryCustomerOrderDetails.options = orderToBeReviewed.options
                secondaryCustomerOrderDetails.serviceClass = orderToBeReviewed.serviceClass
                secondaryCustomerOrderDetails.requirements = orderToBeReviewed.requirements
                secondaryCustomerOrderDetails.passengerCount = orderToBeReviewed.passengerCount
                val paymentMethodsHolders = orderToBeReviewed.paymentMethods
                // Only the first payment method is sent. A null or empty list leaves the field
                // null.
                secondaryCustomerOrderDetails.paymentMethod = if (paymentMethodsHolders.isNullOrEmpty()) {
                    null
                } else {
                    paymentMethodsHolders[0]
                }
                secondaryCustomerOrderDetails.promoCode = orderToBeReviewed.promoCode
                // The passenger's default tip (picked on the wallet's tip screen, kept in the app's
                // preferences) goes with the order: read afresh, through a store of its own, since
                // the tip screen writes through its screen's store, which the app graph's cache
                // (taken at an earlier order) never hears.
                val tips = app.trips.TipsStore()
                tips.preferences = app.bootstrap.PreferenceStore((config.perf.LocalPrefsStore.getAppContext()
                    as com.lanviren.taxi.android.application.PassengerApplication).appGraph.preferenceStore().preferences)
                // blockingFirst waits on the calling thread until the interactor emits its first
                // tip value.
                secondaryCustomerOrderDetails.tips = app.fensatix.TipsInteractor(account.sync.TipsSync(
                    app.trips.DefaultTipSource(tips))).observeTips().blockingFirst() as Double
                wrappedAddress2.secondaryCustomerOrderDetails = secondaryCustomerOrderDetails
                val confirmRequest = checkoutState.lastOrder
                // The pair's first value becomes the order id and its second the confirmation id.
                confirmRequest.orderId = s.first as CardRef?
                confirmRequest.confirmationId = s.second as CardRef?
                confirmRequest
            }
            // Searches addresses around the tapped result's location within the current search
            // context. The result is turned into an Observable so it fits an Observable chain.
            2 -> (target as OrderScreen).addressSearch.search(
                GeoUtils.toLocation(v as ResultItem),
                (arg as SearchContext).current()
            ).toObservable()
            // Turns a picked address into an ADDRESS_POINT waypoint carrying the current user's id
            // and a location built from the address's coordinates.
            3 -> {
                val l = v as Address
                (target as AddressPresenter).run {
                    val authIdLocal = ((arg as UserStore).user as UserData).id
                    RoutePoint(RoutePointType.ADDRESS_POINT).also {
                        it.address = l
                        it.userId = authIdLocal
                        it.location = Locations.toLocation(l.location, 0.0f)
                    }
                }
            }
            // Requests directions only for a list of two or more non-null places, and a pair must
            // be at least 100 apart by RouteUtils.distance. The spacing check applies only to
            // exactly two places: three close places still send a request. A single place or an
            // empty list sends nothing, and every case without a request emits one empty list.
            5 -> {
                val b = v as Tuple
                val interactor = target as RouteInteractor
                val filteredPoints = b.first as List<Place?>
                val logger = interactor.primary as AppLogger
                // A route with a missing point or with two points too close together gives an empty result
                if (filteredPoints.any { it == null }) {
                    logger.error(
                        "Places = $filteredPoints",
                        IllegalArgumentException("Null point in route.")
                    )
                } else if (filteredPoints.size == 2 && RouteUtils.distance(
                        filteredPoints[0]!!.coordinates,
                        filteredPoints[1]!!.coordinates
                    ) < 100.0f
                ) {
                    logger.warn("Route distance less then min value.")
                } else if (filteredPoints.size > 1) {
                    // The departure time from the tuple's second value goes into the request, with
                    // the best-guess traffic model.
                    val departureTime = b.second as Long
                    val directions: DirectionsApi = (arg as ServiceProvider).directions as DirectionsService
                    val request = RouteRequest()
                    request.departureTime = departureTime
                    request.trafficModel = TrafficModel.BEST_GUESS
                    request.places = filteredPoints
                    val single = directions.route(request)
                    val map = SingleFlatMap(single, ResultMappers(14))
                    val list = Collections.emptyList<Any>()
                    Objects.requireNonNull(list, "item is null")
                    // Any failure of the directions call is replaced by an empty list, so the
                    // route stream keeps running instead of ending with an error.
                    return SingleOnErrorReturn(map, null, list).toObservable()
                }
                Observable.just(Collections.emptyList<Any>())
            }
            // Each observed item is expanded through the task mapper. Concatenating with never
            // keeps the result from completing even after the source completes, so subscribers
            // stay attached; errors still pass through.
            8 -> {
                val source = target as StreamSource
                val observable = source.observe(v)
                val context = arg as TaskContext?
                Observable.concat(observable.flatMap(TaskMapper(12, source, context) as Function<Any, Observable<Any>>), Observable.never())
            }
            // The pair of draft and order passes when the order already has a positive id, when
            // the checker is forced, or when the draft has a non-empty comment. For example, id 0,
            // not forced and no draft ends with missingOrderError.
            9 -> {
                val draftOptional = v as Optional<*>
                val k = target as ReviewChecker
                val presentOrder: OrderDraft? =
                    if (draftOptional.isPresent) draftOptional.get() as OrderDraft else null
                val orderToBeReviewed = (arg as Order)
                if (orderToBeReviewed.id > 0 ||
                    k.forced ||
                    (presentOrder != null && TextChecks.isNotEmpty(presentOrder.comment))
                ) {
                    Maybe.just(Tuple(presentOrder, orderToBeReviewed))
                } else Maybe.error(ReviewChecker.missingOrderError)
            }
            // Deletes the remote entry keyed by extra. On completion, the Single emits the value
            // from DraftSuppliers(1). Any error is logged and then replaced by FAILED, so this
            // Single never signals an error.
            10 -> {
                val exception = v as Throwable
                val completable = (target as RemoteSyncRepository).delete(arg as String?)
                val single = CompletableToSingle(completable, DraftSuppliers(1), null)
                val withLogging = SingleDoOnError(single, ErrorLoggers(11))
                SingleOnErrorReturn(withLogging, null, SyncStatus.FAILED)
            }
            // Writes to the payment cache in a fixed order: the primary card, then the profile
            // together with the charge, then the secondary card. concatArray starts each write
            // only after the one before it completes, and stops at the first error. Afterwards the
            // charge is emitted; a null charge makes fromCallable complete empty.
            14 -> {
                val s = v as CardsUpdate
                val i = target as CardsHolder
                val primaryCard = s.primaryCard
                val cache = i.cache as PaymentCache
                val savePrimary = CompletableFromAction(FieldSetter(cache, primaryCard, 1))
                val charge: Charge? = s.charge
                val profileAction = CompletableFromAction(
                    MultiTypeAction(4, cache, FeedGroup(arg as PaymentProfile?, charge))
                )
                val saveSecondary = CompletableFromAction(FieldSetter(cache, s.secondaryCard, 0))
                Completable.concatArray(savePrimary, profileAction, saveSecondary).andThen(Maybe.fromCallable { s.charge })
            }
            17 -> {
                val event = v as RefreshEvent
                val h = target as PaymentStatusPresenter
                val r_ = arg as CheckoutStreams
                val statuses = r_.statusRelay.stream as Observable<Any>
                // Statuses are filtered, mapped and then deduplicated with the StatusFunctions(0)
                // comparer, so repeated equal statuses do not start new work.
                val filtered = ObservableFilter(statuses, StatusMappers(h)).map(CommonMappers(29))
                val identity = Functions.identity<Any>()
                val changed = ObservableDistinctUntilChanged(filtered, identity, StatusFunctions(0))
                val refreshes = r_.refreshes
                // switchMap drops the previous inner stream whenever a new status or refresh pair
                // arrives, so only the latest combination stays active.
                val combined = Observable.combineLatest(
                    changed,
                    ObservableFilter(refreshes, StatusFunctions(1)).map(StatusFunctions(2)),
                    StatusFunctions(3)
                ).switchMap(StatusMappers(h))
                val paymentChanges = r_.paymentState.changes.map(ProviderMappers(18))
                // Nothing is emitted until each combined source has emitted at least once. Results
                // are then delivered on the presenter's scheduler.
                Observable.combineLatest(
                    combined,
                    Observable.combineLatest(r_.refreshes, paymentChanges.distinctUntilChanged(identity), RouteCombiner(19)),
                    StatusMappers(h)
                ).observeOn(h.scheduler as Scheduler)
            }
            18 -> {
                val r = v as PaymentSelection
                val i = target as PaymentProcessor
                // Only the native channel needs a card lookup by id, followed by the mapper. Every
                // other channel passes the selection through unchanged.
                if (r.channel == PaymentFlow.BY_NATIVE_APPLE_PAY) {
                    val single = (i.cardSource as CardSource).find(r.cardId, true)
                    single.flatMap(ApplePayMapper(i, arg as PaymentOptions?, r) as Function<Any?, MaybeSource<Any>>)
                } else {
                    Maybe.just(r)
                }
            }
            19 -> {
                val method = v as PaymentMethod
                val i = target as PaymentProcessor
                // This method yields an empty Observable, so it is removed from the stream; every
                // other method is emitted as is.
                if (method == PaymentMethod.APPLE_PAY) {
                    val paymentOptions =
                        ((arg as OrderContext).order as UpdateOrderPassengerMessage).applePayInfo
                    Observable.empty<Any>()
                } else Observable.just(method)
            }
            // Sends the update built from the result in extra and the incoming value through the
            // client. Errors are logged and then turned into completion, so the Single always
            // emits the incoming value.
            20 -> {
                val p0 = v
                val s = target as OrderUpdater
                val t = arg as ResultItem?
                val call = UpdateCall(t, p0)
                val api = s.client
                val completable: Completable = CompletableFromAction(MultiTypeAction(18, api, call))
                completable
                    .doOnError(ErrorHandlers(7))
                    .onErrorComplete(Functions.alwaysTrue())
                    .toSingleDefault(p0)
            }
            else -> {
                // Runs the card call with the reference from extra and the incoming string, then
                // emits that same string. Every kind without its own branch ends here, so v must
                // be a String.
                val d = v as String
                val api = (target as ServiceHolder).service as CardApi
                Completable.fromAction(CardCall(api, arg as CardRef?, d)).toSingleDefault(d)
            }
        }
    }

}
