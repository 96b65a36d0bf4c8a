/*
 * Turns a numeric kind plus a target and an argument into an RxJava source, or in one case a plain
 * mapper call, for the rest of the app to subscribe to. get() casts both fields to the types its
 * branch expects, then either returns an already computed value wrapped in Maybe or Single, or
 * assembles an operator chain around the target's services. Several branches do work inside get()
 * itself, such as logging, reading preferences, geocoding, setting state or subscribing, so the
 * moment get() is called matters as well as the moment of subscription. Kinds 5 and 6 share one
 * retry-driven combine shape over a snapshot of a static observer list, differing only in registry
 * and mode.
 */
package app.dispatch4

import android.content.SharedPreferences

import app.actions.StoreAction
import app.api.PlaceBatchRequest
import app.api.ProductInfo
import app.billing.Entitlement
import app.callables.ValueCallable
import app.common.CommonUtils
import pairs.ValuePair
import app.consent.GrantConsentTask
import app.consent.RevokeConsentTask
import app.delivery.IncomingEnvelope
import app.delivery.ProgressUpdate
import app.delivery.SessionState
import app.dispatch8.DispatchAction
import app.dispatch8.DispatchHandler
import app.dispatch8.EntitlementSource
import app.dispatch8.EntityUpdater
import app.entities.EntityUpdate
import app.entityapi.EntityApi
import app.errors.FormattedErrorSupplier
import app.events.EventCallback
import app.filters.BasicFilter
import app.format.FormatSettings
import app.functions.DispatchFunction
import app.geo.GeoResolver
import app.geocoding.GeocoderSource
import app.keys.KeySelector
import app.loading.EntityLoader
import mappers.ResultMapper
import app.messages.ConsentGrant
import app.messages.ConsentRevoke
import app.messages.EntityRef
import app.messages.EntityRequest
import app.messages.Envelope
import model.GeoPoint
import app.messages.LoginResponse
import app.messages.PlaceRequest
import app.messages.StringMessage
import app.messages.SubmitRequest
import app.navigation.NavigationHandler
import navigation.NavigationInfo
import app.network.ApiRequest
import app.observers.CombineAttempt
import app.observers.CombineSuccess
import app.observers.ConsentService
import app.observers.ObserverRegistry
import app.observers.ResponseMapper
import app.observers.RetryCheck
import app.observers.SecondaryObserverRegistry
import app.orders.SubmitDetails
import app.places.AddressCache
import app.places.PlaceRepository
import app.places.PlaceSync
import app.places.PlaceWatcher
import app.places.SyncResultMapper
import app.processing.MessageProcessor
import app.protocol.Message
import app.recaptcha.RecaptchaClient
import app.recaptcha.RecaptchaHandle
import app.recaptcha.TokenRequest
import app.refs.BoundFunction
import app.remote.EntryFilter
import app.remote.UrlItem as ListEntry
import app.remote.SectionHeader
import app.routing.RouteFunction
import app.rx.MaybeSharing
import app.services.ServiceHolder
import app.session.SessionClient
import app.storage.PreferenceCache
import app.store.StoreAccess
import app.support.SyntheticHelpers
import app.tasks.TaskMapper
import app.tasks.TaskSubscriber
import app.payment.card.TextJoiner as TextUtil
import app.tracking.ProductMatcher
import app.transform.ResolverFunction
import section.ItemPosition
import app.watch.WatchFunction

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.MaybeSource
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Supplier
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.functions.ObjectHelper
import io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty
import io.reactivex.rxjava3.internal.operators.completable.CompletableErrorSupplier
import io.reactivex.rxjava3.internal.operators.flowable.FlowableFromIterable
import io.reactivex.rxjava3.internal.operators.maybe.MaybeDoFinally
import io.reactivex.rxjava3.internal.operators.maybe.MaybeEmpty
import io.reactivex.rxjava3.internal.operators.mixed.FlowableConcatMapCompletable
import io.reactivex.rxjava3.internal.util.ErrorMode
import io.reactivex.rxjava3.internal.operators.mixed.ObservableSwitchMapCompletable
import io.reactivex.rxjava3.internal.operators.mixed.SingleFlatMapObservable
import io.reactivex.rxjava3.internal.operators.observable.ObservableDoFinally
import io.reactivex.rxjava3.internal.operators.single.SingleCreate
import io.reactivex.rxjava3.internal.operators.single.SingleDefer
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapMaybe
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable
import io.reactivex.rxjava3.internal.operators.single.SingleMap

import java.io.IOException
import java.util.ArrayList
import java.util.HashSet
import java.util.concurrent.atomic.AtomicInteger
import java.util.function.Predicate

/**
 * Holds no state beyond the three constructor values, so each get() call rebuilds its source from
 * them. target and argument are cast without checks, so a mismatch with kind surfaces as a
 * ClassCastException from get(). Kinds 0 to 20 have their own branches, and every other value,
 * negatives included, falls into the navigation branch.
 */
public class ActionSupplier(
    public val kind: Int,
    public val target: Any?,
    public val argument: Any?,
) : Supplier<Any> {

    /**
     * Mirrors kind 5 but uses SecondaryObserverRegistry, casts the combinator to DispatchFunction
     * and passes mode 1 everywhere. The shared resultCounter links the attempt, the retry check
     * and the success callback. With n observers the deferred attempt can run at most n times, one
     * first try plus n - 1 retries. For example, 3 observers allow 2 retries while RetryCheck
     * approves them.
     */
    private fun buildCombinedSingle(): Any {
        val observers: SecondaryObserverRegistry = target as SecondaryObserverRegistry
        val combinator: Function<*, *> = argument as Function<*, *>
        val resultCounter = AtomicInteger(0)
        // The registry is a static list shared by every instance, copied while holding its monitor
        // so the attempts walk a fixed list.
        val registered = SecondaryObserverRegistry.observers
        // Work on a snapshot of the shared registry
        val allObservers: ArrayList<Any?> = synchronized(registered) {
            ArrayList<Any?>(registered)
        }
        val observersCount = allObservers.size
        val attempt = CombineAttempt(allObservers, resultCounter, combinator as DispatchFunction, 1)
        // SingleDefer rebuilds the attempt on every subscription, so each retry re-runs
        // CombineAttempt against the same snapshot and counter.
        val single = SingleDefer<Any>(attempt)
            .retry((observersCount - 1).toLong(), RetryCheck(resultCounter, 1))
        val onSuccess = CombineSuccess(observers, allObservers, resultCounter, 1)
        return SingleDoOnSuccess(single, onSuccess)
    }

    /**
     * Dispatches on kind. Each branch returns a Completable, Maybe, Single or Observable, or, for
     * kind 13, whatever the mapper returns cast to MaybeSource.
     */
    public override fun get(): Any {
        when (this.kind) {
            0 ->
                {
                    val handler: Session = this.target as Session
                    val message: Message = this.argument as Message
                    val result: Completable
                    // Only message id 129 is accepted, as a login response. The result is reported
                    // and, on success, the session is stored with true, both immediately during
                    // get(). The returned Completable is already complete.
                    if (message.getId() == 129) {
                        val response: LoginResponse = message as LoginResponse
                        handler.handleLoginResult(response.success)
                        if (response.success) {
                            handler.storeSession(response.session, true)
                        }
                        result = CompletableEmpty.INSTANCE
                    } else {
                        // The unexpected message is the single argument for the {} placeholder.
                        // CompletableErrorSupplier builds the error per subscriber, so the
                        // Completable fails instead of get() throwing.
                        val args = arrayOf<Any?>(message)
                        val formatFlags = FormatSettings.flags
                        val errorSupplier = FormattedErrorSupplier(
                            "Unexpected message received before login is succeeded: {}",
                            args
                        )
                        result = CompletableErrorSupplier(errorSupplier)
                    }
                    return result
                }

            1 ->
                {
                    val h: Session = this.target as Session
                    val maybe: Maybe<*>
                    // Sends only while the session is active. Otherwise nothing is sent and an
                    // empty Maybe is returned. The argument string may be null.
                    if (h.active) {
                        val request = StringMessage()
                        request.value = this.argument as String?
                        maybe = h.send(request)
                    } else {
                        maybe = MaybeEmpty.INSTANCE
                    }
                    return maybe
                }

            2 ->
                {
                    // The argument pairs a map of grouped entries with a query string, and the
                    // result is computed eagerly inside get().
                    val environment: ValuePair = this.argument as ValuePair
                    val groups = environment.first as Map<*, *>
                    val query = environment.second as String?
                    val result = ArrayList<Any?>()
                    val predicate: Predicate<ListEntry>
                    // Picks the filter from the query. For example, null or empty uses
                    // BasicFilter(3), "42" parses and uses EntryFilter(query, 2), and "ab" uses
                    // EntryFilter(query, 0). "+5" also counts as numeric, while " 5" and values
                    // beyond Int range fail to parse and count as text.
                    if (CommonUtils.isNullOrEmpty(query)) {
                        predicate = BasicFilter(3)
                    } else {
                        val numeric = try {
                            Integer.parseInt(query)
                            true
                        } catch (e: Exception) {
                            false
                        }
                        predicate = if (numeric) EntryFilter(query, 2) else EntryFilter(query, 0)
                    }
                    // Holds the position of the last enabled match seen across all groups. Both
                    // indices count only matches and non-empty groups, so it points into the
                    // returned list, not into the input map.
                    var selected: ItemPosition? = null
                    var groupIndex = 0
                    // Groups are visited in the map's iteration order. For example, A=[x no match,
                    // y match enabled], B with no matches and C=[z match disabled] yield
                    // [(A,[y]),(C,[z])] with selected (0,0).
                    for (entry in groups.entries) {
                        val matches = ArrayList<Any?>()
                        var itemIndex = 0
                        for (item in entry.value as List<ListEntry>) {
                            if (predicate.test(item)) {
                                matches.add(item)
                                if (item.isEnabled()) {
                                    selected = ItemPosition(groupIndex, itemIndex)
                                }
                                itemIndex++
                            }
                        }
                        if (!matches.isEmpty()) {
                            // Group keys must be Char, and any other key type fails here with a
                            // ClassCastException.
                            val letter = entry.key as Char
                            val header = SectionHeader(letter)
                            result.add(ValuePair(header, matches))
                            groupIndex++
                        }
                    }
                    // Emits the pair (list of header/matches pairs, selected position). selected
                    // stays null when no enabled item matched.
                    return Single.just(ValuePair(result, selected))
                }

            3 ->
                {
                    val executor: ServiceHolder = this.target as ServiceHolder
                    // Copies five fields from the details into a fresh request and hands it to the
                    // session client held by the service holder.
                    val details: SubmitDetails = this.argument as SubmitDetails
                    val entity = details.entity
                    val request = SubmitRequest()
                    request.entity = entity
                    request.destination = details.destination
                    request.origin = details.origin
                    request.options = details.options
                    request.comment = details.comment
                    return (executor.service as SessionClient).submit(request)
                }

            4 ->
                {
                    val prefs: SharedPreferences = this.target as SharedPreferences
                    val key: String = this.argument as String
                    // Reads the preference synchronously in get(). A stored value is logged,
                    // written into PreferenceCache.values and emitted, and a missing key gives an
                    // empty Maybe.
                    val value = prefs.getString(key, null)
                    val maybe: Maybe<*>
                    if (value != null) {
                        val text = SyntheticHelpers.concat("Got value for ", key, " = ", value, " from disk")
                        PreferenceCache.logger.debug(text)
                        PreferenceCache.values.put(key, value)
                        maybe = Maybe.just(value)
                    } else {
                        maybe = MaybeEmpty.INSTANCE
                    }
                    return maybe
                }

            5 ->
                {
                    // Same combine-with-retry shape as buildCombinedSingle, but over
                    // ObserverRegistry with mode 0 and the combinator passed uncast.
                    val observers: ObserverRegistry = this.target as ObserverRegistry
                    val combinator: Function<*, *> = this.argument as Function<*, *>
                    val resultCounter = AtomicInteger(0)
                    val registered = ObserverRegistry.observers
                    // Work on a snapshot of the shared registry
                    val allObservers: ArrayList<Any?> = synchronized(registered) {
                        ArrayList<Any?>(registered)
                    }
                    val observersCount = allObservers.size
                    val attempt = CombineAttempt(allObservers, resultCounter, combinator, 0)
                    val single = SingleDefer<Any>(attempt)
                        .retry((observersCount - 1).toLong(), RetryCheck(resultCounter, 0))
                    val onSuccess = CombineSuccess(observers, allObservers, resultCounter, 0)
                    return SingleDoOnSuccess(single, onSuccess)
                }

            6 -> return buildCombinedSingle()
            7 ->
                {
                    val service: GeocoderSource = this.target as GeocoderSource
                    val coordinates: GeoPoint = this.argument as GeoPoint
                    val latitude = coordinates.latitude
                    val longitude = coordinates.longitude
                    // Geocoding runs synchronously when get() is called and asks for at most one
                    // result. A null result becomes an empty list, so the Maybe emits a list of
                    // zero or one addresses.
                    return Maybe.just(service.geocoder.getFromLocation(latitude, longitude, 1) ?: emptyList<Any>())
                }

            8 ->
                {
                    // Sends an encoded ConsentGrant for the given entity. The response is mapped
                    // with mode 2, where revoke uses mode 1.
                    val service: ConsentService = (this.target as GrantConsentTask).service as ConsentService
                    val consent: EntityRef? = this.argument as EntityRef?
                    val request = ApiRequest(consent)
                    val payload = ConsentGrant()
                    // An encoding failure is returned as a failed Single rather than thrown from
                    // get(), so callers see it through onError.
                    try {
                        request.body = CommonUtils.encode(payload)
                    } catch (e: IOException) {
                        return Single.error<Any>(e)
                    }
                    return service.gateway.client.execute(request).map(ResponseMapper(service, 2))
                }

            9 ->
                {
                    // Same flow as kind 8 with a ConsentRevoke payload and ResponseMapper mode 1.
                    val service: ConsentService = (this.target as RevokeConsentTask).service as ConsentService
                    val consent2: EntityRef? = this.argument as EntityRef?
                    val request = ApiRequest(consent2)
                    val payload = ConsentRevoke()
                    try {
                        request.body = CommonUtils.encode(payload)
                    } catch (e: IOException) {
                        return Single.error<Any>(e)
                    }
                    return service.gateway.client.execute(request).map(ResponseMapper(service, 1))
                }

            10 ->
                {
                    val queue: SessionClient = this.target as SessionClient
                    // The pending state is set before restart() so the restart can see it.
                    // Reversing the two steps would restart with the previous state.
                    queue.pendingState.set(this.argument as SessionState?)
                    return queue.restart()
                }

            11 ->
                {
                    val sub: IncomingEnvelope = this.target as IncomingEnvelope
                    val watcher: SessionClient = this.argument as SessionClient
                    // Numbers the envelope's messages from firstId. For example, firstId 10 and 3
                    // messages give lastId 12.
                    val envelope: Envelope = sub.envelope as Envelope
                    var messages: List<*> = envelope.messages
                    val firstId = envelope.firstId
                    val lastId = messages.size + firstId - 1L
                    val progress = watcher.progress
                    val log = watcher.logger
                    val lastProcessed = progress.value as Long?
                    var completable: Completable = CompletableEmpty.INSTANCE
                    // Progress is advanced in get(), before any message is processed. The
                    // ProgressUpdate callback runs only when the returned Completable starts and
                    // completes its first part, with its errors swallowed.
                    if (lastProcessed == null || lastProcessed < lastId) {
                        progress.value = lastId
                        completable = completable.doOnComplete(ProgressUpdate(log, lastId)).onErrorComplete()
                    }
                    // A gap is only reported, never fatal. For example, lastProcessed 7 and
                    // firstId 10 report that id 8 was expected, and processing continues.
                    if (lastProcessed != null && firstId > lastProcessed + 1L) {
                        val text = "Expected next envelope with id=" + (lastProcessed + 1L) +
                            " but received with id=" + firstId
                        log.reportError(RuntimeException(text))
                    }
                    val skipped: Int
                    // Overlap with already processed ids is trimmed. For example, lastProcessed 11
                    // and firstId 10 give skipped 2, log ##10-11 and keep only message 12. When
                    // skipped exceeds the list size, as with lastProcessed 20, firstId 10 and 3
                    // messages, nothing remains.
                    if (lastProcessed != null && firstId <= lastProcessed) {
                        skipped = (lastProcessed - firstId + 1L).toInt()
                        log.info(
                            "Messages ##" + firstId + "-" + (skipped + firstId - 1L) +
                                " are skipped because they have been already processed, last processed message id=" +
                                lastProcessed
                        )
                        // Drop the messages that were already processed
                        messages = if (skipped <= messages.size) {
                            messages.subList(skipped, messages.size)
                        } else {
                            emptyList<Any?>()
                        }
                    } else {
                        skipped = 0
                    }
                    val size = messages.size
                    val numbered = ArrayList<Any?>(size)
                    for (index in 0 until messages.size) {
                        val message = messages[index] as Message?
                        if (message != null) {
                            // Ids include the skipped count, so after skipping 2 from firstId 10
                            // the first kept message, at index 0, gets id 12. Null entries are
                            // dropped but keep their index, so later ids stay aligned.
                            val id: Long = skipped + firstId + index
                            numbered.add(ValuePair(id, message))
                        } else {
                            log.warn(
                                "A null message is received in the envelope: " + sub.envelope +
                                    " from connection " + sub.connection
                            )
                        }
                    }
                    val requiresAck = (sub.envelope as Envelope).requiresAck
                    val bufferSize = Flowable.bufferSize()
                    val source = FlowableFromIterable(numbered)
                    // Each numbered message goes to MessageProcessor together with the
                    // subscription, the envelope's ack flag and the client.
                    val processor = MessageProcessor(sub, requiresAck, watcher)
                    ObjectHelper.verifyPositive(2, "prefetch")
                    // The progress step runs first, then the messages strictly in order, two
                    // prefetched at a time. With ErrorMode.IMMEDIATE the first failing message
                    // ends the whole Completable.
                    return Completable.concatArray(completable, FlowableConcatMapCompletable(source, processor, ErrorMode.IMMEDIATE, 2))
                }

            12 ->
                {
                    val updater: EntityUpdater = this.target as EntityUpdater
                    val item: EntityUpdate = this.argument as EntityUpdate
                    val entity = item.entity
                    // With an inline entity, the first value of the store's entities stream drives
                    // the update. If that stream completes empty, nothing is dispatched. Without
                    // one, the update loads by key.
                    return if (entity != null) {
                        (updater.store as StoreAccess).entities().firstElement().flatMapCompletable(DispatchFunction(29, updater, entity))
                    } else {
                        updater.load(item.key)
                    }
                }

            13 ->
                {
                    val mapper: java.util.function.Function<List<*>?, *> =
                        this.target as java.util.function.Function<List<*>?, *>
                    // Applies the mapper to the possibly null list and casts its result to
                    // MaybeSource.
                    val item: List<*>? = this.argument as List<*>?
                    return mapper.apply(item) as MaybeSource<*>
                }

            14 ->
                {
                    val entitlement: EntitlementSource = this.target as EntitlementSource
                    // Reads the current entitlement at get() time. It is emitted only when
                    // ProductMatcher accepts it for the given product, otherwise the Maybe is
                    // empty.
                    val maybe = Maybe.just(entitlement.entitlement as Entitlement)
                    val f: ProductInfo? = this.argument as ProductInfo?
                    return maybe.filter(ProductMatcher(f, 0)).map(ResultMapper(2))
                }

            15 ->
                {
                    val recaptcha: RecaptchaClient = this.target as RecaptchaClient
                    // Branches on the ordinal of the client state. Ordinal 0 initializes with the
                    // site key and then requests a token with mode 0, ordinal 1 requests with mode
                    // 1, ordinal 2 runs a TaskSubscriber on the existing handle, and any other
                    // ordinal fails with the last stored error.
                    val state = SyntheticHelpers.ordinal(recaptcha.state)
                    val uuid: String? = this.argument as String?
                    val single: Single<*>
                    if (state != 0) {
                        if (state != 1) {
                            if (state != 2) {
                                single = Single.error<Any>(recaptcha.lastError)
                            } else {
                                val handle: RecaptchaHandle = recaptcha.handle
                                single = Single.create(TaskSubscriber(recaptcha, handle, uuid, 3))
                            }
                        } else {
                            val request = TokenRequest(recaptcha, uuid, 1)
                            single = SingleCreate(request)
                        }
                    } else {
                        val siteKey = recaptcha.siteKey
                        // Initialization happens inside get(), before subscription. Without a site
                        // key, the last error is kept as the cause of the returned failure.
                        if (siteKey != null) {
                            recaptcha.initialize(siteKey)
                            val request = TokenRequest(recaptcha, uuid, 0)
                            single = SingleCreate(request)
                        } else {
                            val cause = recaptcha.lastError
                            single = Single.error<Any>(
                                IllegalStateException("ReCaptchaV3 requested with no site key.", cause)
                            )
                        }
                    }
                    return single
                }

            16 ->
                {
                    val cache: AddressCache = this.target as AddressCache
                    // Shares one lookup per point. The first caller builds and stores a shared
                    // Maybe, and later callers with an equal point get that same instance while it
                    // is stored.
                    val inFlight = cache.inFlight
                    val point: GeoPoint? = this.argument as GeoPoint?
                    var maybe = inFlight[point] as Maybe<*>?
                    if (maybe == null) {
                        val resolver: GeoResolver = cache.resolver
                        // Lookup errors become an empty result. The success callback records the
                        // address, and the cleanup action runs once the shared lookup terminates
                        // or is disposed.
                        val lookup = resolver.lookupSource.lookup(point)
                            .flatMap(ResolverFunction(resolver, 11))
                            .onErrorComplete()
                            .doOnSuccess(EventCallback(16, cache, point))
                        val cleanup = DispatchAction(19, cache, point)
                        maybe = MaybeSharing.share(MaybeDoFinally(lookup, cleanup))
                        inFlight[point] = maybe
                    }
                    return maybe
                }

            17 ->
                {
                    val dataStore: PlaceRepository = this.target as PlaceRepository
                    val dao = dataStore.database.placeDao
                    val request: PlaceRequest? = this.argument as PlaceRequest?
                    return dao.find(request).doOnSuccess(EventCallback(17, dataStore, request))
                }

            18 ->
                {
                    val api: PlaceSync = this.target as PlaceSync
                    val keySelector = KeySelector(19)
                    val items: List<*>? = this.argument as List<*>?
                    val keys = CommonUtils.map(items, keySelector)
                    val uniqueKeys = HashSet<Any?>(keys)
                    val remote = api.remote
                    val request = PlaceBatchRequest()
                    val ids = ArrayList<Any?>()
                    for (value in uniqueKeys) {
                        ids.add(value)
                    }
                    request.ids = ids
                    val single = remote.gateway.client.execute(request)
                    val converter = remote.converter
                    val convert = BoundFunction(converter, 25)
                    val mapped = SingleMap(single, convert)
                    val resultMapper = SyncResultMapper(api, items, 1)
                    // The converted batch response is expanded into an Observable by
                    // SyncResultMapper, which receives the original, non-de-duplicated items.
                    return SingleFlatMapObservable(mapped, resultMapper)
                }

            19 ->
                {
                    val adapter: PlaceWatcher = this.target as PlaceWatcher
                    val switcher = WatchFunction(adapter, 4)
                    val source = this.argument as Observable<*>
                    // Subscribes immediately inside get(), switching to a new completable for each
                    // value of the argument stream with errors not delayed. Its Disposable is
                    // handed to the finalizer below.
                    val disposable: Disposable = ObservableSwitchMapCompletable(source, switcher, false).subscribe()
                    val registry = adapter.registry
                    val values = registry.current.values
                    val updates = registry.updates
                    // Subscribers first get the registry's current values, then its live updates.
                    // The finalizer runs when that stream terminates or is disposed.
                    val observable = Observable.concat(Observable.fromIterable(values), updates)
                    val finalizer = DispatchAction(20, adapter, disposable)
                    return ObservableDoFinally(observable, finalizer)
                }

            20 ->
                {
                    val loader: EntityLoader = this.target as EntityLoader
                    val services = loader.services as ServiceHolder
                    val request = EntityRequest()
                    request.entity = this.argument as EntityRef?
                    val entity = request.entity
                    return (services.service as EntityApi).client.execute(request)
                        .map(TaskMapper(5))
                        .map(DispatchHandler(21, loader, entity))
                }

            else ->
                {
                    val controller: NavigationHandler = this.target as NavigationHandler
                    val info: NavigationInfo = this.argument as NavigationInfo
                    // The log line is written in get() for every navigation info, whatever its
                    // type.
                    val text = TextUtil.join("Processing navigation info: ", info.toString())
                    controller.logger.debug(text)
                    val data = info.entries
                    val maybe: Maybe<*>
                    // Only the saved-place order type builds a chain, and a missing type key is
                    // null and takes the empty branch. The store action runs first on
                    // subscription, then the place id is loaded and routed. If the store action
                    // fails, no load is attempted.
                    if ("ORDER_TO_SAVED_PLACE_TYPE" == data["NAVIGATION_INFO_TYPE"]) {
                        val placeStore = controller.placeStore
                        val completable = Completable.fromAction(StoreAction(8, placeStore, info))
                        val placeId = data["ORDER_TO_SAVED_PLACE_ID_KEY"] as String?
                        val loadPlace = ValueCallable(placeId, 13)
                        val callable = SingleFromCallable(loadPlace)
                        val route = RouteFunction(controller, 2)
                        maybe = completable.andThen(SingleFlatMapMaybe(callable, route))
                    } else {
                        maybe = MaybeEmpty.INSTANCE
                    }
                    return maybe
                }
        }
    }
}
