/*
 * Bundles many unrelated deferred jobs into one Runnable: the constructor stores an integer kind
 * and two untyped values, and run() switches on kind, casts both values to the types that branch
 * expects and performs that job. Each kind must be paired with values of the matching types,
 * because every branch casts without checking, and a mismatch throws ClassCastException only when
 * run() executes, not when the object is built. The branches share no state of their own and touch
 * only the objects handed in or global singletons such as the event store, token manager and retry
 * policy. Any kind without its own branch, including negative ones and 29 or above, falls to the
 * final event-forwarding branch.
 */
package app.work2

import analytics.Analytics
import analytics.EventTrigger
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.profileinstaller.ProfileInstallerInitializer
import app.booking.ui.MainScreenCommand
import app.compat.AsyncHandlers
import app.connection.ErrorLogConsumer
import app.connection.TaskResultConsumer
import app.core.BackgroundTask
import app.core3.AccessTokenOption
import app.core3.AppContext
import app.core3.AuthToken
import app.core3.GraphCallback
import app.core3.GraphResponse
import app.core3.InvalidEventNameException
import app.core3.RequestBatch
import app.core3.TokenManager
import app.core3.TokenRefreshCallback
import app.crash.CrashReporter
import app.dispatch10.ConsumerDispatcher
import app.dispatch9.CaseDispatcher
import app.dispatch9.EnumRegistry
import app.eventforward.EventForwarder
import app.eventlog.GraphEventType
import app.eventlog.GraphPayloadBuilder
import app.eventlog.SessionIds
import app.events.handlers.MessageBarAnimator
import app.executor.SerialExecutor
import app.factory.WalletStep
import app.fonts.FontCallback
import app.functions.ItemNameProvider
import app.handlers.ResultConsumer
import app.handlers.StateResetAction
import app.identity.AnonymousIds
import app.input.TextFieldWatcher
import app.intents.IntentReceiver
import app.lists.ListContainer
import app.localization.LocalizedStrings3
import app.media.ImageSource
import app.messages.ProgressMessage
import app.navigation.ScreenEntry
import app.order.RideRequest
import app.order.TipsInfoHolder
import app.order2.OrderStream
import app.order3.RideOrderPresenter
import app.orders.OrderEvent
import app.panels.AnimatedPanel
import app.payment.OrderScreen
import app.payment.ResponseMapper
import app.payment.UserInfoPresenter
import app.progress.ProgressBarController
import app.progress.VisibilityCallback
import app.progress.VisibilityHandler
import app.referrer.ReferrerCallback
import app.swipe.SwipeDirection
import app.sync.PendingUpdate
import app.sync.UpdateSink
import app.tracking.TrackingParams
import app.ui.ButtonElement
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.FirebaseMessaging
import com.lanviren.taxi.design.customviews.bottombar.layout.ProgressBottomBarLayout
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.operators.single.SingleDoFinally
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnError
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSubscribe
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMap
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapMaybe
import java.util.Date
import java.util.Random
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import messaging.support.AccessTokenAppId
import messaging.support.AppEventDispatcher
import messaging.support.AppEventsSettings
import messaging.support.EventHelpers
import messaging.support.EventRegistry
import messaging.support.FlushBehavior
import messaging.support.FlushReason
import messaging.support.SessionEvents
import org.json.JSONException
import org.json.JSONObject
import payment.PaymentRequest
import recycler.RecyclerViewHolder
import shared.EventRetryPolicy
import shared.LogTags
import transport.DefaultTransport
import transport.SendRuntime
import transport.api.SendPriority
import transport.send.UrgentSender
import wallet.SosScreen

/** Runs one of several small tasks, chosen by [kind], on its two captured values. */
class TaskRunnable(val kind: Int, val primary: Any?, val secondary: Any?) : Runnable {

    /**
     * Builds a kind 1 job, with the error as primary and the presenter as secondary, so run()
     * passes the error to the presenter's listener.
     */
    constructor(owner: CameraPresenter, error: Throwable) : this(1, error, owner)

    /**
     * All work runs on the calling thread, and exceptions escape except in branches that catch
     * them, so the code that posts or executes this Runnable decides both the thread and what
     * happens on failure.
     */
    override fun run() {
        when (kind) {
            0 -> {
                // Kind 0 calls get() on the presenter's future before invoking the stored
                // function, so the function receives the resolved provider rather than the future
                // itself.
                val task = primary as (Any?) -> Any?
                val owner = secondary as CameraPresenter
                val provider = owner.cameraProviderFuture.get()
                task.invoke(provider)
            }
            1 -> {
                // Kind 1 casts the presenter's listener to ClientTask before reporting, so a
                // listener of any other type makes run() throw instead of delivering the error.
                val owner = secondary as CameraPresenter
                val t = primary as Throwable
                (owner.listener as ClientTask).onError(t)
            }
            2 -> {
                // Removes the pending timeout callback before sending, so the timeout cannot fire
                // after the SOS has gone out, then sends the secondary string and dismisses the
                // screen.
                val sos = primary as SosScreen
                val trigger = EventTrigger.TIMER
                Analytics.logEvent("Trip_SOSCalled", TrackingParams(trigger, 11))
                val timeout = sos.timeoutTask
                sos.handler.removeCallbacks(timeout)
                sos.sosSender.send(secondary as String)
                sos.dismiss()
            }
            3 -> {
                val activity = primary as Activity
                val target = secondary as View
                // Sets the target's bottom margin to half the anchor's height and keeps its other
                // margins; with no anchor it becomes 0. For example, an anchor 120 px tall gives
                // 60, and 121 px also gives 60 through integer division.
                val anchor = activity.findViewById<View>(2131362852)
                val centerMargin = (if (anchor != null) anchor.height else 0) / 2
                val params = target.layoutParams as? ViewGroup.MarginLayoutParams
                // Targets whose layout params carry no margins are left unchanged, and
                // requestLayout runs only after a margin has been set.
                if (params != null) {
                    params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, centerMargin)
                    target.requestLayout()
                }
            }
            4 -> {
                val sink = primary as UpdateSink
                val update = secondary as PendingUpdate
                // The update's first and second parts are handed to the sink as two separate
                // arguments.
                sink.deliver(update.first, update.second)
            }
            5 -> {
                (primary as ProfileInstallerInitializer)
                // On API 28 and above the handler comes from AsyncHandlers.createAsync on the main
                // looper, while older versions get a plain Handler; either way the delayed job
                // runs on the main thread's looper.
                val handler = if (Build.VERSION.SDK_INT >= 28) AsyncHandlers.createAsync(Looper.getMainLooper())
                else Handler(Looper.getMainLooper())
                // Starts the work after a random delay of 5 to 6 seconds.
                val nextInt = Random().nextInt(maxOf(1000, 1))
                // nextInt(1000) returns 0 to 999, so the delay lies between 5000 and 5999 ms; a
                // draw of 250, for example, posts the kind 1 BackgroundTask after 5250 ms.
                handler.postDelayed(BackgroundTask(secondary as Context, 1), (nextInt + 5000).toLong())
            }
            6 -> {
                val button = primary as ButtonElement
                val image = secondary as ImageSource
                // The requested size is the larger of the image view's height and width, so a view
                // 48 wide and 64 tall asks for 64.
                val size = maxOf((button.view as ImageView).height, (button.view as ImageView).width)
                val urls = image.urlsBySize
                // Picks the smallest url that fits, or else the largest one below the size.
                val entry = urls.ceilingEntry(size)
                // The urls sit in a sorted map keyed by size. For 64 with keys 32 and 128,
                // ceilingEntry returns 128; with only 32, floorEntry returns 32. The map must hold
                // at least one entry for either lookup to find one.
                button.loadUrl((if (entry != null) entry.value else urls.floorEntry(size).value) as String)
            }
            7 -> {
                val list = primary as ListContainer
                val animationFinishCallback = secondary as Runnable
                // The list completes its animation before the callback runs, so the callback sees
                // the finished state.
                list.completeAnimation()
                animationFinishCallback.run()
            }
            8 -> {
                val list = primary as ListContainer
                val viewHolder = secondary as RecyclerViewHolder
                // The holder's current position selects the adapter item that goes to the swipe
                // listener with direction LEFT; when no listener is set, the swipe does nothing.
                val position = viewHolder.position()
                val listener = list.swipeListener
                if (listener != null) listener.accept(list.itemAdapter().itemAt(position), SwipeDirection.LEFT)
            }
            9 -> (primary as IntentReceiver).handle(secondary as Intent)
            10 -> {
                // Kinds 10 and 11 complete the given TaskCompletionSource with whatever a()
                // returns, and any Exception it throws becomes the task's failure, so a waiter
                // receives an outcome in both cases.
                val completion = secondary as TaskCompletionSource<Any?>
                val messaging = primary as FirebaseMessaging
                try { completion.setResult(messaging.a()) } catch (e: Exception) { completion.setException(e) }
            }
            11 -> {
                val completion = secondary as TaskCompletionSource<Any?>
                val source = primary as com.google.firebase.messaging.k_2
                try { completion.setResult(source.a()) } catch (e: Exception) { completion.setException(e) }
            }
            12 -> {
                // Exceptions from the send are swallowed, so execution always reaches the latch
                // countdown after the try and a thread waiting on that latch is released whether
                // or not the upload started.
                val sender = primary as UrgentSender
                try {
                    val transport = sender.transport
                    val priority = SendPriority.HIGHEST
                    if (transport is DefaultTransport) {
                        val sendContext = transport.transportContext.withPriority(priority)
                        // Only a DefaultTransport supplies the context that is rebuilt with
                        // HIGHEST priority and handed to the shared uploader; any other transport
                        // only leads to a warning.
                        SendRuntime.getInstance().uploader.upload(sendContext, 1)
                    } else {
                        val tag = LogTags.tag("ForcedSender")
                        // Level 5 is Log.WARN, so the message is written only when that tag is
                        // loggable at warning level.
                        if (Log.isLoggable(tag, 5)) Log.w(tag, "Expected instance of `TransportImpl`, got `$transport`.")
                    }
                } catch (e: Exception) {
                }
                (secondary as CountDownLatch).countDown()
            }
            // putAll overwrites existing keys, so entries in the given map replace the registry's
            // earlier values for the same keys.
            13 -> (primary as EnumRegistry).map.putAll(secondary as Map<*, *>)
            14 -> {
                val task = secondary as Runnable
                val executor = primary as SerialExecutor
                // scheduleNext runs in finally, so the serial executor moves on to its next task
                // even when this one throws; the exception still propagates after that.
                try { task.run() } finally { executor.scheduleNext() }
            }
            15 -> (primary as FontCallback).onFontLoaded(secondary as Typeface)
            16 -> {
                // Reports the app install once per application id.
                val context = primary as Context
                val applicationId = secondary as String
                val sdk = AppContext
                // The install report is skipped entirely while CrashReporter has AppContext
                // disabled. Inside, ordinary exceptions are dropped silently and any other
                // Throwable is reported.
                if (!CrashReporter.isDisabled(sdk)) {
                    try {
                        val identifiers = android.support.v4.media.session.a_2.h(context)
                        val sharedPreferences = context.getSharedPreferences("com.facebook.sdk.attributionTracking", 0)
                        val pingKey = "ping$applicationId"
                        // lastPing is 0 when nothing is stored under the key made of ping and the
                        // application id, for example ping123 for id 123.
                        val lastPing = sharedPreferences.getLong(pingKey, 0L)
                        val payload: JSONObject = try {
                            val eventType = GraphEventType.MOBILE_INSTALL_EVENT
                            // A JSONException while building the payload is rethrown as
                            // InvalidEventNameException and is then handled by one of the outer
                            // catch blocks.
                            GraphPayloadBuilder.build(eventType, identifiers, AnonymousIds.anonymousId(context), AppContext.isTrackingLimited(context), context)
                        } catch (e: JSONException) {
                            throw InvalidEventNameException("An error occurred while publishing install.", e)
                        }
                        // For application id 123 the request goes to the path 123/activities.
                        val path = String.format("%s/activities", applicationId)
                        val request = ReferrerCallback.postRequest(null, path, payload, null)
                        // Because && short-circuits, the request executes only when no ping is
                        // stored. The timestamp is saved only after a response without an error,
                        // so a failed post is attempted again the next time this kind runs.
                        if (lastPing == 0L && request.execute().error == null) {
                            val editor = sharedPreferences.edit()
                            editor.putLong(pingKey, System.currentTimeMillis())
                            // apply() writes the preference in the background without blocking
                            // this thread.
                            editor.apply()
                            val option = AccessTokenOption.APP_EVENTS
                            LocalizedStrings3.logMessage(option, "i2.k", "MOBILE_APP_INSTALL has been logged")
                        }
                    } catch (e: Exception) {
                    } catch (e: Throwable) {
                        CrashReporter.report(sdk, e)
                    }
                }
            }
            17 -> {
                // Each stored response is delivered to its callback in list order before the
                // batch's token refresh callbacks are processed.
                val callbacks = primary as ArrayList<Pair<*, *>>
                val requests = secondary as RequestBatch
                for (pair in callbacks) (pair.first as GraphCallback).onCompleted(pair.second as GraphResponse)
                for (callback in requests.callbacks as ArrayList<TokenRefreshCallback>) {
                    val token = callback.accessToken
                    val refreshResult = callback.refreshResult
                    val permissionsCallSucceeded = callback.permissionsCallSucceeded
                    val permissions = callback.permissions
                    val declinedPermissions = callback.declinedPermissions
                    val expiredPermissions = callback.expiredPermissions
                    val manager = callback.manager
                    var newToken = refreshResult.token as String?
                    val expiresAt = refreshResult.expiresAt
                    val dataAccessExpiration = refreshResult.dataAccessExpiration as Long?
                    var graphDomain = refreshResult.graphDomain as String?
                    try {
                        // Everything here runs inside the try whose finally clears
                        // manager.refreshInProgress, so a later refresh can begin even if building
                        // or storing the new token throws.
                        val tokens = TokenManager.shared
                        // A refresh is applied only while a current token exists and has the same
                        // user id as the token that was refreshed.
                        if (tokens.instance().currentToken != null) {
                            val current = tokens.instance().currentToken
                            // Only updates the token when it still belongs to the same user.
                            if ((current?.userId) == token.userId) {
                                // Something must have changed, namely permissions fetched, a new
                                // token string or a nonzero expiresAt; otherwise the current token
                                // stays as it is.
                                if (permissionsCallSucceeded.get() || newToken != null || expiresAt != 0) {
                                    var expires: Date = token.expires
                                    // expiresAt is read as seconds since the epoch and expiresIn
                                    // as seconds from now; expiresIn 3600, for example, gives an
                                    // expiry one hour after the current time. When both are 0, the
                                    // old expiry is kept.
                                    if (refreshResult.expiresAt != 0) expires = Date(refreshResult.expiresAt * 1000L)
                                    else if (refreshResult.expiresIn != 0) {
                                        val time = Date().time
                                        expires = Date(refreshResult.expiresIn * 1000L + time)
                                    }
                                    newToken = newToken ?: token.token
                                    // The three permission sets come from the refresh only when
                                    // the permissions call succeeded. The token string, data
                                    // access expiration and graph domain fall back to the old
                                    // token's values when missing, and the refresh time is set to
                                    // now.
                                    val refreshed = AuthToken(
                                        newToken,
                                        token.applicationId,
                                        token.userId,
                                        if (permissionsCallSucceeded.get()) permissions else token.permissions,
                                        if (permissionsCallSucceeded.get()) declinedPermissions else token.declinedPermissions,
                                        if (!permissionsCallSucceeded.get()) token.expiredPermissions else expiredPermissions,
                                        token.source,
                                        expires,
                                        Date(),
                                        if (dataAccessExpiration != null) Date(dataAccessExpiration * 1000L) else token.dataAccessExpirationTime,
                                        graphDomain ?: token.graphDomain
                                    )
                                    graphDomain = graphDomain ?: token.graphDomain
                                    tokens.instance().setCurrentToken(refreshed, true)
                                }
                            }
                        }
                    } finally { manager.refreshInProgress.set(false) }
                }
            }
            18 -> {
                // Stores the chosen value on the session, sends it in a TipsInfoHolder and wraps
                // the resulting Single in subscribe, finally, error-log, flat-map and dispatch
                // steps before subscribing.
                val presenter = primary as UserInfoPresenter
                val session = presenter.userSession()
                val value = secondary as String
                session.selectedValue = value
                val holder = TipsInfoHolder()
                holder.value = value
                val single = session.send(holder)
                val onSubscribe = ResultConsumer(presenter, 10)
                val subscribe = SingleDoOnSubscribe(single, onSubscribe)
                val onFinally = StateResetAction(presenter, 4)
                // SingleDoFinally runs the reset action once the Single built so far succeeds,
                // fails or is disposed, so the presenter's state is reset on every exit path.
                val sdf = SingleDoFinally(subscribe, onFinally)
                val errorLog = presenter.errorLog
                val onError = ErrorLogConsumer(errorLog, 26)
                val withErrors = SingleDoOnError(sdf, onError)
                val mapper = ResponseMapper(16)
                val map = SingleFlatMap(withErrors, mapper)
                val dispatcher = CaseDispatcher(presenter, 8)
                val disposables = arrayOf(
                    SingleFlatMapMaybe(map, dispatcher)
                        .f(TaskResultConsumer(11, presenter, value))
                        .r(Functions.f)
                        .subscribe(ResultConsumer(presenter, 6))
                )
                // Adding the subscription to the presenter's disposables lets it be disposed
                // together with the presenter's other subscriptions.
                presenter.disposables.addAll(*disposables)
            }
            19 -> {
                val appId = primary as AccessTokenAppId
                val event = secondary as EventRegistry
                if (!CrashReporter.isDisabled(AppEventDispatcher::class.java)) {
                    try {
                        val store = AppEventDispatcher.eventStore
                        synchronized(store) {
                            val events = store.getOrCreateState(appId)
                            // getOrCreateState can return null, and the event is then not stored;
                            // the add happens under the store's lock.
                            events?.addEvent(event)
                        }
                        // Flushes at once past the threshold, otherwise schedules a delayed flush.
                        if (LocalizedStrings3.getFlushBehavior() != FlushBehavior.EXPLICIT_ONLY && AppEventDispatcher.eventStore.totalCount() > 100) {
                            // With 101 stored events and any behavior other than EXPLICIT_ONLY,
                            // the flush runs now with reason EVENT_THRESHOLD. At 100 or fewer
                            // events, or under EXPLICIT_ONLY, a flush is scheduled 15 seconds
                            // later.
                            AppEventDispatcher.flush(FlushReason.EVENT_THRESHOLD)
                        } else if (AppEventDispatcher.scheduledFlush == null) {
                            val delay = 15L
                            // The null check on scheduledFlush means this path starts a new timer
                            // only when none is already recorded.
                            AppEventDispatcher.scheduledFlush = AppEventDispatcher.scheduler.schedule(AppEventDispatcher.flushTask, delay, TimeUnit.SECONDS)
                        }
                    } catch (e: Throwable) {
                        CrashReporter.report(AppEventDispatcher::class.java, e)
                    }
                }
            }
            20 -> {
                val appId = primary as AccessTokenAppId
                val events = secondary as SessionEvents
                if (!CrashReporter.isDisabled(AppEventDispatcher::class.java)) {
                    try {
                        // Persistence is skipped while CrashReporter has the dispatcher disabled,
                        // and failures are reported, not rethrown.
                        EventHelpers.persistEvents(appId, events)
                    } catch (e: Throwable) {
                        CrashReporter.report(AppEventDispatcher::class.java, e)
                    }
                }
            }
            21 -> {
                // Records which SDK kits are on the classpath as a bitmask.
                val context = primary as Context
                val logger = secondary as AppEventsSettings
                val bundle = Bundle()
                val classNames = arrayOf(
                    "com.facebook.core.Core", "com.facebook.login.Login", "com.facebook.share.Share",
                    "com.facebook.places.Places", "com.facebook.messenger.Messenger", "com.facebook.applinks.AppLinks",
                    "com.facebook.marketing.Marketing", "com.facebook.gamingservices.GamingServices",
                    "com.facebook.all.All", "com.android.billingclient.api.BillingClient", "com.android.vending.billing.IInAppBillingService"
                )
                // keys[i] names the flag for classNames[i], so the two arrays must keep the same
                // length and order, and the loop below relies on both holding 11 entries.
                val keys = arrayOf(
                    "core_lib_included", "login_lib_included", "share_lib_included", "places_lib_included",
                    "messenger_lib_included", "applinks_lib_included", "marketing_lib_included", "gamingservices_lib_included",
                    "all_lib_included", "billing_client_lib_included", "billing_service_lib_included"
                )
                var index = 0
                var bitmask = 0
                // The loop handles indexes 0 through 10 and breaks once next exceeds 10. Classes
                // found at indexes 0 and 9, for example, give bitmask 1 + 512 = 513.
                while (true) {
                    val next = index + 1
                    val className = classNames[index]
                    val key = keys[index]
                    try {
                        Class.forName(className)
                        bundle.putInt(key, 1)
                        bitmask = bitmask or (1 shl index)
                    } catch (e: ClassNotFoundException) {}
                    if (next > 10) break
                    index = next
                }
                val sharedPreferences = context.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0)
                // The SDK event is logged only when the bitmask differs from the stored one, so an
                // unchanged set of classes logs nothing on later runs. The new value is stored
                // before logging is attempted.
                if (sharedPreferences.getInt("kitsBitmask", 0) != bitmask) {
                    sharedPreferences.edit().putInt("kitsBitmask", bitmask).apply()
                    if (!CrashReporter.isDisabled(logger)) {
                        try { logger.logSdkEvent("fb_sdk_initialize", null, bundle, true, SessionIds.current()) } catch (e: Throwable) { CrashReporter.report(logger, e) }
                    }
                }
            }
            22 -> {
                val message = secondary as ProgressMessage
                val text = message.text
                val controller = primary as ProgressBarController
                val requestId = message.requestId
                val host = controller.host
                // A message with null text only hides the bottom bar. Otherwise a new progress
                // layout is inflated with the text, wrapped in an AnimatedPanel and shown.
                if (text == null) {
                    host.bottomBar.hide()
                } else {
                    val visibilityHandler = VisibilityHandler(requestId, 1, controller)
                    val coordinator = host.coordinator
                    // Inflating with attachToRoot false gives the view layout params that suit the
                    // coordinator without adding the view to it.
                    val view = LayoutInflater.from(coordinator.context).inflate(2131558671, coordinator, false)
                    view as ProgressBottomBarLayout
                    view.setText(text)
                    val panel = AnimatedPanel(coordinator, view, true)
                    // An anchored message attaches to the anchor's coordinator layout params when
                    // that view exists with such params. Otherwise it attaches with a new
                    // FrameLayout that has a generated id and params of -1 by -1, which is
                    // MATCH_PARENT in both directions.
                    if (message.anchored) {
                        val anchor = coordinator.findViewById<View>(2131362760)
                        if (anchor != null && anchor.layoutParams is CoordinatorLayout.LayoutParams) {
                            panel.attach(anchor.layoutParams as CoordinatorLayout.LayoutParams, null)
                        } else {
                            val container = FrameLayout(coordinator.context)
                            container.id = View.generateViewId()
                            panel.attach(CoordinatorLayout.LayoutParams(-1, -1), container)
                        }
                    }
                    // Both callbacks, with codes 0 and 1, share one VisibilityHandler built from
                    // this message's request id.
                    val onShown = VisibilityCallback(visibilityHandler, 0)
                    val onHidden = VisibilityCallback(visibilityHandler, 1)
                    MessageBarAnimator.show(host.bottomBar, panel, null, onShown, onHidden, 2)
                }
            }
            23 -> {
                val screen = primary as OrderScreen
                val previous = screen.stackTracker
                // The previous tracker stops before the stack is touched, so only the new
                // OrderStream runs on it.
                previous?.stop()
                // Empties the navigation stack before a new order stream starts.
                val stack = screen.navigationStack
                if (stack != null) {
                    // Removing from the end one item at a time empties the stack in place, so the
                    // new tracker receives the same stack object the screen holds.
                    while (stack.size() > 0) stack.removeAt(stack.size() - 1)
                }
                val request = secondary as RideRequest
                request.timestamp = 0L
                val tracker = OrderStream(stack, screen.orderSession())
                screen.stackTracker = tracker
                tracker.start(request)
                val restriction = screen.restrictionNotice
                // A restriction notice is sent as a command instead of starting the profile
                // subscription. Without a notice, the subscription is kept in pendingDisposable
                // and then started.
                if (restriction != null) {
                    screen.sendCommand(MainScreenCommand.NOTIFY_PROFILE_RESTRICTED, restriction)
                } else {
                    val subject = screen.profileSubject
                    val subscription = EventHelpers.observe(screen, screen, ConsumerDispatcher(subject, 19))
                    screen.pendingDisposable = subscription
                    subscription.start()
                }
            }
            24 -> {
                val screen = primary as OrderScreen
                val repository = screen.deliveryRepository
                val disposables = arrayOf(
                    repository.execute(screen, ItemNameProvider(9, repository, secondary as PaymentRequest), WalletStep(repository, 3)).subscribe()
                )
                screen.subscriptions.addAll(*disposables)
            }
            25 -> {
                val screen = primary as OrderScreen
                val place = (secondary as OrderEvent).place
                val entry = screen.navigationStack.screenFor(place)
                // The stack's entry for the event's place opens in the preorder flow when the
                // screen has a preorder, and in the map flow otherwise.
                if (screen.hasPreorder) screen.showPreorderFlow(entry) else screen.showMapFlow(entry)
            }
            26 -> {
                val view = primary as View
                val watcher = secondary as TextFieldWatcher
                // Only EditText views are tracked, other views are ignored, and failures are
                // reported while CrashReporter leaves the watcher enabled.
                if (!CrashReporter.isDisabled(TextFieldWatcher::class.java)) {
                    try {
                        if (view is EditText) watcher.track(view)
                    } catch (e: Throwable) {
                        CrashReporter.report(TextFieldWatcher::class.java, e)
                    }
                }
            }
            27 -> {
                val processedEvents = secondary as List<*>
                val ignoredCodes = EventRetryPolicy.ignoredCodes
                // The code is nullable, and a null code is checked against both code sets like any
                // other value. Codes in the ignored set leave the queue and counter unchanged.
                val code = primary as Int?
                if (code !in ignoredCodes) {
                    // Puts the events back for a retry, and drops all pending events after five retries.
                    if (code in EventRetryPolicy.retryCodes) {
                        // With retryCount at 4, the events are put back and the count becomes 5.
                        // The next retryable failure then clears every pending event and resets
                        // the count to 0.
                        if (EventRetryPolicy.retryCount >= 5) {
                            EventRetryPolicy.pendingEvents().clear()
                            EventRetryPolicy.retryCount = 0
                        } else {
                            // Inserting at index 0 puts the failed events ahead of those queued
                            // since, so they are sent first on the next attempt.
                            EventRetryPolicy.pendingEvents().addAll(0, processedEvents as Collection<Any?>)
                            EventRetryPolicy.retryCount++
                        }
                    }
                }
            }
            // The entry goes to the front of the presenter's stop list, ahead of the existing
            // stops.
            28 -> (primary as RideOrderPresenter).stopList.insert(0, secondary as ScreenEntry)
            else -> {
                // Any other kind logs the named event and its bundle through a new
                // AppEventsSettings on the application context. This is skipped while
                // CrashReporter has EventForwarder disabled, and failures are reported.
                val eventName = primary as String
                val parameters = secondary as Bundle
                if (!CrashReporter.isDisabled(EventForwarder::class.java)) {
                    try {
                        val context: Context = AppContext.applicationContext()
                        AppEventsSettings(context, null).logEvent(eventName, parameters)
                    } catch (e: Throwable) {
                        CrashReporter.report(EventForwarder::class.java, e)
                    }
                }
            }
        }
    }
}
