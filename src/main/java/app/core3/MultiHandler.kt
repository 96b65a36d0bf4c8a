/*
 * Adapts one wrapped object, chosen by an integer kind, to many unrelated callback and provider
 * interfaces. Each interface method casts the held target to the single type its role needs and
 * then forwards to it or reads from it. The secondary constructors build the right target for
 * content queries, gestures and content info, and the kind-only constructor fills it from
 * createTarget. Only notifyListener and createTarget branch on kind; every other method assumes
 * the target already has the type it casts to. The event-state methods share one map target and
 * synchronize on this instance.
 */
package app.core3

import actionmenu.ActionMenuHost
import actionmenu.PresenterHook
import actions.DelegateAction
import android.content.ClipDescription
import android.content.ContentProviderClient
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.database.Cursor
import android.graphics.Rect
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.TotalCaptureResult
import android.net.Uri
import android.os.Build
import android.os.RemoteException
import android.util.Log
import android.view.GestureDetector
import app.booking.ui.OrderScreenCommand
import app.dispatch5.SessionSettings
import app.dispatch5.SurfaceClosedError
import app.order3.RideOrderPresenter
import com.facebook.appevents.AppEvent as EventRecord
import appevents.EventsState
import appevents.LocationMapper
import appevents.StoredEvents
import com.facebook.appevents.AccessTokenAppIdPair as TokenAppIdPair
import state.BonusPresenter
import cameracore.GenericFailure
import cameracore.RequestOptionsBuilder
import cameracore.SessionErrorListener
import cameracore.StateError
import cameraimpl.CameraHandle
import cameraimpl.ZoomSupport
import characteristics.CameraCharacteristicsWrapper
import client.ClientManager
import com.google.android.gms.location.LocationResult
import com.google.i18n.phonenumbers.internal.RegexCache
import com.google.firebase.analytics.FirebaseAnalytics
import com.stripe.android.stripecardscan.cardscan.CardScanActivity
import compat.LegacyContentInfo
import containers.PointSet
import contentinfo.PlatformContentInfo
import com.facebook.internal.instrument.crashshield.CrashShieldHandler as CrashGuard
import deferred.LoadState
import com.facebook.appevents.AppEventsLogger
import com.facebook.FacebookSdk
import com.facebook.internal.AttributionIdentifiers
import fonts.FontQuery
import futures.ResultCallback
import inputcontent.InputContentSource
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter
import io.reactivex.rxjava3.internal.operators.observable.ObservableIgnoreElementsCompletable
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.LinkedList
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeoutException
import java.util.regex.Pattern
import lists.ListContainer
import loading.LoadCallback
import results.LoadedResult
import location.LocationListenerProxy
import logging.Logger as CameraLog
import menu.ComponentProvider
import menu.NestedMenu
import menu.UpdateListener
import model.TimeUpdate
import orderoptions.OrderOption
import paging.ListCallback
import playtasks.StatusCallbackListener
import predicates.SelectionPredicate
import app.inject.Provider as InstanceProvider
import runnables.MessageBarHideRunnable
import rxvalues.ObservableValues
import scanresult.ScanCanceled
import scanresult.ScanFailed
import statuses.StatusEvent
import sysconfig.ConfigChange

/**
 * The target's type must match the role being called, because each method casts it
 * unconditionally, so calling a method meant for another kind fails with a ClassCastException
 * instead of doing nothing.
 */
class MultiHandler(val target: Any?, val kind: Int) : FontQuery, com.google.android.gms.common.api.internal.ListenerHolder.Notifier<Any>, ListCallback, InputContentSource, ComponentProvider, PresenterHook, com.stripe.android.stripecardscan.scanui.t_2, InstanceProvider<Any>, ResultCallback<Void>, ZoomSupport {

    /** The owner under the name Java callers read it by (CancelOrderPresenter's ServiceHolder, kind 16). */
    @JvmField
    val holder: Any? = target

    /**
     * The target comes from createTarget, so kind 1 gives the empty HashMap used by the
     * event-state methods, 7 the RegexCache behind getPattern, 15 a presized LinkedHashMap, and
     * any other kind the token SharedPreferences.
     */
    constructor(kind: Int) : this(createTarget(kind), kind)

    /**
     * acquireUnstableContentProviderClient returns null when no provider serves the uri, so the
     * target may be null; query then returns null and close does nothing.
     */
    constructor(context: Context, uri: Uri) : this(context.contentResolver.acquireUnstableContentProviderClient(uri), 8)

    /**
     * Kind 13 holds a GestureDetector built with no handler argument for the given listener.
     */
    constructor(context: Context, listener: GestureDetector.OnGestureListener) : this(GestureDetector(context, listener, null), 13)

    // Newer platforms wrap the content natively, older ones use the compat holder.
    constructor(uri: Uri, description: ClipDescription, linkUri: Uri) : this(
        if (Build.VERSION.SDK_INT >= 25) PlatformContentInfo(uri, description, linkUri) else LegacyContentInfo(uri, description, linkUri),
        18
    )

    /**
     * Returns false without asking the callback when the host's own menu is the one being opened;
     * otherwise the callback decides, and a missing callback also gives false.
     */
    override fun onOpenSubMenu(menu: UpdateListener): Boolean {
        val host = target as ActionMenuHost
        if (menu === host.menu) return false
        val callback = host.callback
        return callback?.onOpenSubMenu(menu) ?: false
    }

    /**
     * Capture results need no handling in this role.
     */
    override fun onCaptureResult(result: TotalCaptureResult) {}

    /**
     * Closing a nested menu first closes the whole chain from its parent's root menu; the callback
     * is told about the close in every case, nested or not.
     */
    override fun onCloseMenu(menu: UpdateListener, allMenusAreClosing: Boolean) {
        if (menu is NestedMenu) {
            menu.parentMenu.getRootMenu().close(false)
        }
        val callback = (target as ActionMenuHost).callback
        callback?.onCloseMenu(menu, allMenusAreClosing)
    }

    override fun addRequestOption(builder: RequestOptionsBuilder) {}

    /**
     * Releasing the acquired client ends the hold taken in the uri constructor; with no provider
     * the client is null and the call is skipped.
     */
    override fun close() {
        val client = target as ContentProviderClient?
        client?.release()
    }

    /**
     * The active array size is cast straight to Rect, so a wrapper that has no value for this key
     * makes the cast throw.
     */
    override fun getCropSensorRegion(): Rect {
        return (target as CameraCharacteristicsWrapper).get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE) as Rect
    }

    /**
     * Items must be a List; they are added to the presenter's list view together with the
     * completion flag.
     */
    override fun onItemsLoaded(complete: Boolean, items: Any?) {
        val list = items as List<*>
        ((target as BonusPresenter).view as ListContainer).add(list, complete)
    }

    /**
     * Clamps the reported digital zoom so it never goes below the fixed minimum of 1: a missing
     * value gives 1, 0.5 gives 1, and 4.0 stays 4.0.
     */
    override fun getMaxZoom(): Float {
        val maxZoom = (target as CameraCharacteristicsWrapper).get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM) as Float?
        if (maxZoom == null) return 1F
        if (maxZoom < 1F) return 1F
        return maxZoom
    }

    /**
     * Every query uses the fixed selection "query = ?" filled from selectionArgs, and a
     * RemoteException is logged and turned into null, so callers get null both when no provider
     * exists and when the call fails.
     */
    override fun query(uri: Uri, projection: Array<String>?, selectionArgs: Array<String>?): Cursor? {
        val client = target as ContentProviderClient? ?: return null
        try {
            return client.query(uri, projection, "query = ?", selectionArgs, null, null)
        } catch (e: RemoteException) {
            Log.w("FontsProvider", "Unable to query the content provider", e)
            return null
        }
    }

    /**
     * Kind 3 settles a pending status task and every other kind filters location fixes. For the
     * status branch: status 4 sets true, status 3 or 5 sets false, and any other status returns
     * early, which also leaves the listener registered.
     */
    override fun notifyListener(listener: Any) {
        when (kind) {
            3 -> {
                // Resolves the pending task from the reported status.
                val callbackListener = listener as StatusCallbackListener
                val status = (target as StatusEvent).status
                val apiClient = callbackListener.apiClient
                val completionSource = callbackListener.completionSource
                if (status != 3) {
                    if (status == 4) {
                        completionSource.trySetResult(true)
                    } else {
                        if (status != 5) return
                        completionSource.trySetResult(false)
                    }
                } else {
                    completionSource.trySetResult(false)
                }
                // The listener is unregistered only after a result has been set, using a key made
                // from the listener and its class's simple name.
                apiClient.doUnregisterEventListener(
                    com.google.android.gms.common.api.internal.ListenerHolders.createListenerKey(callbackListener, StatusCallbackListener::class.java.simpleName),
                    27306
                )
            }
            else -> {
                // Each fix in the result is mapped, checked against the coordinates of earlier
                // mocked fixes, and published in order. A match needs both latitude and longitude
                // to be equal, since the points are compared as pairs.
                val proxy = listener as LocationListenerProxy
                for (location in (target as LocationResult).locations) {
                    val tracker = proxy.tracker
                    val detector = tracker.mockDetector
                    val data = LocationMapper.toLocationData(location)
                    val knownPoints = detector.knownPoints as PointSet
                    if (data.isMock) {
                        // Remember where mocked fixes came from.
                        knownPoints.add(Pair(data.latitude, data.longitude))
                    } else if (knownPoints.contains(Pair(data.latitude, data.longitude))) {
                        // A fix at a previously mocked point is treated as mocked too.
                        data.isMock = true
                        val context = detector.context as Context
                        // Any failure while logging the analytics event is swallowed, so the
                        // flagged fix is still published.
                        try {
                            FirebaseAnalytics.getInstance(context).logEvent("Android_DEV_Masked_Fake_Location_Found", null)
                        } catch (e: Throwable) {
                        }
                    }
                    tracker.locations.publish(data)
                }
            }
        }
    }

    /**
     * Same List cast as onItemsLoaded, but the items are appended to what the view already shows.
     */
    override fun onItemsAppended(complete: Boolean, items: Any?) {
        val list = items as List<*>
        ((target as BonusPresenter).view as ListContainer).append(list, complete)
    }

    /**
     * Same List cast again; here the view replaces its list with the given items.
     */
    override fun onItemsUpdated(complete: Boolean, items: Any?) {
        val list = items as List<*>
        ((target as BonusPresenter).view as ListContainer).updateList(list, complete)
    }

    /**
     * Paired with getMaxZoom, the zoom range always starts at 1.
     */
    override fun getMinZoom(): Float {
        return 1F
    }

    /**
     * A null error is replaced by a GenericFailure, and the activity result code is 0, the
     * platform value for a cancelled result, carrying a ScanFailed extra.
     */
    override fun l(result: Throwable?) {
        val intent = Intent().putExtra("result", ScanFailed(result ?: GenericFailure(null, 0)))
        (target as CardScanActivity).setResult(0, intent)
    }

    override fun onNotifyListenerFailed() {
    }

    /**
     * Holds the same lock as the other map methods while merging stored events into per-pair
     * states. If the crash guard has flagged the stored events, or reading them throws, entries
     * stays null and the method returns without changes. Events for a pair whose state cannot be
     * created are dropped.
     */
    @Synchronized
    fun dispatchEvents(persistedEvents: StoredEvents) {
        var entries: Set<Map.Entry<*, *>>? = null
        if (!CrashGuard.isObjectCrashing(persistedEvents)) {
            try {
                entries = persistedEvents.events.entries
            } catch (e: Throwable) {
                CrashGuard.handleThrowable(e, persistedEvents)
            }
        }
        for (entry in entries ?: return) {
            val state = getOrCreateState(entry.key as TokenAppIdPair)
            if (state != null) {
                for (event in entry.value as List<*>) {
                    state.addEvent(event as EventRecord)
                }
            }
        }
    }

    /**
     * Looks a state up without creating one, so an unknown pair gives null.
     */
    @Synchronized
    fun getStateFor(accessTokenAppIdPair: TokenAppIdPair): EventsState? {
        return (target as HashMap<*, *>)[accessTokenAppIdPair] as EventsState?
    }

    /**
     * A closed-surface error is routed to the first session config that owns the surface and
     * always returns early; cancellation is only logged. Any other error records a StateError when
     * the camera state is 4 and then adds type-specific logging.
     */
    override fun onFailure(t: Throwable) {
        if (t is SurfaceClosedError) {
            val camera = target as CameraHandle
            val surface = t.surface
            var sessionConfig: SessionSettings? = null
            for (config in camera.useCaseAttachState.getAttachedSessionConfigs() as Collection<*>) {
                if ((config as SessionSettings).getSurfaces().contains(surface)) {
                    sessionConfig = config
                    break
                }
            }
            if (sessionConfig != null) {
                val executor = android.support.v4.media.session.a_2.l()
                val errorListeners = sessionConfig.errorListeners
                // Nothing is posted when the owning session has no error listeners or no owning
                // session was found.
                if (!errorListeners.isEmpty()) {
                    // Only the first error listener of the session is notified.
                    val errorListener = errorListeners[0] as SessionErrorListener
                    camera.debugLog("Posting surface closed", Throwable())
                    executor.execute(MessageBarHideRunnable(errorListener, sessionConfig))
                }
            }
            return
        }
        if (t is CancellationException) {
            (target as CameraHandle).debugLog("Unable to configure camera cancelled", null)
            return
        }
        if ((target as CameraHandle).state == 4) {
            (target as CameraHandle).setState(4, StateError(4, t), true)
        }
        if (t is CameraAccessException) {
            (target as CameraHandle).debugLog("Unable to configure camera due to " + t.message, null)
        } else if (t is TimeoutException) {
            CameraLog.error("Camera2CameraImpl", "Unable to configure camera " + (target as CameraHandle).cameraInfo.cameraId + ", timeout!")
        }
    }

    override fun onSuccess(result: Void?) {}

    /**
     * Sums eventCount over all states under the lock; an empty map gives 0.
     */
    @Synchronized
    fun totalCount(): Int {
        var count = 0
        for (state in (target as HashMap<*, *>).values) {
            count += (state as EventsState).eventCount()
        }
        return count
    }

    fun getPattern(str: String): Pattern {
        // libphonenumber's cache of compiled patterns (the most recent 100).
        return (target as RegexCache).getPatternForRegex(str)
    }

    /**
     * Uses the same result code 0 as l, but the extra is a ScanCanceled carrying the reason.
     */
    override fun r(reason: com.stripe.android.stripecardscan.scanui.CancellationReason) {
        val intent = Intent().putExtra("result", ScanCanceled(reason))
        (target as CardScanActivity).setResult(0, intent)
    }

    /**
     * Returns the stored state when present. Otherwise a new state needs attribution identifiers
     * for the app context; without them null is returned and nothing is stored, so a later call
     * tries again. The state is then written into the map so later calls for the same pair reuse
     * it.
     */
    @Synchronized
    fun getOrCreateState(accessTokenAppIdPair: TokenAppIdPair): EventsState? {
        @Suppress("UNCHECKED_CAST")
        val states = target as HashMap<TokenAppIdPair, EventsState>
        var state = states[accessTokenAppIdPair]
        if (state == null) {
            val context = FacebookSdk.getApplicationContext()
            val attributionIds = AttributionIdentifiers.getAttributionIdentifiers(context)
            if (attributionIds != null) {
                state = EventsState(attributionIds, AppEventsLogger.getAnonymousAppDeviceGUID(context))
            }
        }
        if (state == null) return null
        states[accessTokenAppIdPair] = state
        return state
    }

    /**
     * HashMap.keys is a live view of the map, so the lock covers only fetching it, and removing a
     * key from the set removes that state from the map.
     */
    @Synchronized
    fun getKeys(): MutableSet<TokenAppIdPair> {
        @Suppress("UNCHECKED_CAST")
        return (target as HashMap<TokenAppIdPair, EventsState>).keys
    }

    /**
     * The result is stored before the callbacks run so each can read it, and callbacks are
     * notified in queue order. The list is cleared only after the loop, so a callback that adds to
     * it mid-iteration would make the LinkedList iterator throw.
     */
    fun reset(result: LoadedResult) {
        val state = target as LoadState
        state.result = result
        val iterator = (state.callbacks as LinkedList<*>).iterator()
        while (iterator.hasNext()) {
            (iterator.next() as LoadCallback).onLoaded()
        }
        (state.callbacks as LinkedList<*>).clear()
        state.pending = null
    }

    /**
     * A DATE_TIME change turns the sync flag off and pushes the current time into both the time
     * store and the display. Ordinal 0 reapplies the clock's zone to the formatter, and ordinal 3
     * drops its cached date and pattern. The change is then broadcast and passed to every
     * component not yet released.
     */
    fun onSystemConfigChanged(change: ConfigChange) {
        val manager = target as ClientManager
        manager.logger.info("System configuration changed. Change = $change")
        val timeDisplay = manager.timeDisplay
        if (change == ConfigChange.DATE_TIME) {
            manager.syncState.enabled.onNext(false)
            manager.timeStore.update(TimeUpdate(System.currentTimeMillis()))
            timeDisplay.update(TimeUpdate(System.currentTimeMillis()))
        }
        val formatter = timeDisplay.formatter
        when (change.ordinal) {
            0 -> formatter.applyZone(timeDisplay.clock.zone())
            3 -> {
                formatter.cachedDate = null
                formatter.cachedPattern = null
            }
        }
        manager.changes.onNext(change)
        // Iterating a copy of the components lets a component's handler change the map without
        // breaking this loop.
        for (component in ArrayList(manager.components.values)) {
            if (!component.isReleased) {
                component.onConfigChange(change)
            }
        }
        // After a network change that leaves the device connected, an immediate retry (delay 0) is
        // scheduled only when the connector is active and nothing is already queued. Sync is
        // started either way.
        if (change == ConfigChange.NETWORK_CONNECTION_CHANGED) {
            if (manager.settings().isNetworkConnected()) {
                manager.logger.info("Network connected. Try Connect")
                val connector = manager.connector
                if (connector.isActive) {
                    val retryQueue = connector.retryQueue
                    if (retryQueue.pending.isEmpty()) {
                        retryQueue.schedule(0L)
                    }
                }
                manager.sync().start()
            }
        } else if (change == ConfigChange.TIME_FORMAT) {
            // The new hour format is set and the cached pattern is cleared, so the formatter does
            // not keep the pattern built for the old format.
            val timeFormat = manager.settings().timeFormat()
            val currentFormatter = timeDisplay.formatter
            currentFormatter.hourFormat = timeFormat
            currentFormatter.cachedPattern = null
        }
    }

    /**
     * Confirms at once when the latest selection lacks the default option. Otherwise it shows
     * progress and waits for the first value that passes the filter; take(1) completes the stream
     * after that match, and the completion runs the delegate action. Keeping the subscription in
     * the presenter's disposables ties its lifetime to the presenter.
     */
    fun subscribeFirstValue() {
        val presenter = target as RideOrderPresenter
        if (!(ObservableValues.latest(presenter.selection.values as Observable<*>) as Set<*>).contains(OrderOption.DEFAULT)) {
            presenter.confirmBooking()
        } else {
            presenter.sendCommand(OrderScreenCommand.SHOW_PROGRESS, true)
            @Suppress("UNCHECKED_CAST")
            val values = presenter.selection.values as Observable<Any>
            val predicate = SelectionPredicate(15)
            val observable = ObservableFilter(values, predicate).take(1L)
            // Waits for the first matching value, then runs the follow-up action.
            presenter.disposables.addAll(ObservableIgnoreElementsCompletable(observable).subscribe(DelegateAction(this, 22)))
        }
    }

    /**
     * A null from the wrapped provider is turned into a NullPointerException instead of being
     * returned.
     */
    override fun get(): Any {
        return (target as InstanceProvider<*>).get()
            ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
    }

    companion object {
        // Builds the default state object for the given kind.
        private fun createTarget(kind: Int): Any {
            // Only kinds 1, 7 and 15 get a collection or cache; every other kind opens the token
            // SharedPreferences.
            return when (kind) {
                1 -> HashMap<Any, Any>()
                7 -> RegexCache(100)
                // The capacity is chosen so 8 entries fit without a resize at the default load
                // factor of 0.75: 8 / 0.75 + 1 = 11.67, which truncates to 11.
                15 -> LinkedHashMap<Any, Any>((8 / 0.75F + 1.0F).toInt())
                else -> {
                    // Opening the preferences needs the SDK's application context to be available
                    // when the object is constructed.
                    val sharedPreferences: SharedPreferences = FacebookSdk.getApplicationContext()
                        .getSharedPreferences("com.facebook.AccessTokenManager.SharedPreferences", Context.MODE_PRIVATE)
                    sharedPreferences
                }
            }
        }
    }
}
