/*
 * Packs many small deferred actions into one Runnable. The constructor stores a target object and
 * an id; run switches on the id, casts the object to the type that branch expects and calls into
 * it. Callers must pair each id with an object of the matching type, since a wrong type throws
 * ClassCastException and a null target throws NullPointerException at first use. Most branches
 * make a single call; longer ones advance a step sequence, settle sign-in credentials, send
 * process lifecycle events, save a queue to SharedPreferences or recreate an activity with a
 * fallback. Any id above 28 lands in the final branch.
 */
package app.signin

import app.crash.CrashReporter
import futures.DeferredAction
import tasks.TaskHolder
import routes.RouteLoader
import routes.RouteStep
import eventbridges.EventBridge
import listeners.Listener
import connections.ConnectionCallback
import actions.ActionEvent
import activitycompat.ActivityRecreator
import activitycompat.LifecycleCheckCallbacks
import android.app.Activity
import android.app.Application
import android.content.SharedPreferences
import android.os.Build
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.activity.m_2
import androidx.activity.o_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import app.booking.pricing.PersistQueue
import app.core3.ListenerBridge
import app.handlers.PendingNavigation
import app.payment.PaymentSelectedEvent
import forwarding.Forwarder
import afinternal.AFLogger
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.timepicker.e_2
import com.google.firebase.messaging.A_2
import messaging.support.AppEventDispatcher
import messaging.support.PendingEvent
import refreshers.Refresher
import screens.ScreenStream
import screens.ScreenStreamHolder
import dialogs.DialogController
import streams.StreamHolder
import io.reactivex.rxjava3.internal.functions.Functions
import java.util.ArrayDeque
import kotlin.jvm.functions.Function1
import loaders.LoaderCallback
import app.transition.TransitionAnim
import utils.RouteUtils

class LayoutRunnable : Runnable {
    @JvmField
    val id: Int
    @JvmField
    val obj: Any?

    override fun run() {
        runInternal()
    }

    constructor(obj: Any?, id: Int) {
        this.obj = obj
        this.id = id
    }

    private fun runInternal() {
        when (id) {
            0 -> {
                // The account name and token are read from the presenter when the runnable runs,
                // not when it is built.
                val presenter = obj as LoginPresenter?
                presenter!!.signInWithAccount(presenter.accountName, presenter.accountToken)
            }
            1 -> {
                (obj as CompanyOrDemoStep?)!!.complete()
            }
            2 -> {
                val step = obj as FirstSignInCompletedStep?
                val navigator = step!!.signInFlow
                // The flow is closed and cleared before completeFlow runs, so a second run finds
                // null and completes nothing.
                if (navigator != null) {
                    navigator?.close()
                    step.signInFlow = null
                    step.complete()
                }
            }
            3 -> {
                // The index is advanced before the bounds check. Example: with three items and
                // index 2, the increment gives 3, which is not below the size, so the sequence
                // finishes instead of showing a fourth item.
                val sequence = obj as StepSequence?
                sequence!!.index++
                if (sequence.index >= sequence.items!!.size) {
                    sequence.finishSequence()
                } else {
                    sequence.showCurrent()
                }
            }
            4 -> {
                // The retry policy is read at run time and handed to the next-step dispatcher.
                val retryStep = obj as RetryStep?
                val policy = retryStep!!.getRetryPolicy()
                retryStep.nextStepDispatcher.dispatch(policy)
            }
            5 -> {
                // The left-to-right animation is stored on the presenter before either path below
                // runs.
                val animation = TransitionAnim.LEFT_TO_RIGHT
                val credentialsStep = obj as CredentialsStep?
                val presenter = credentialsStep!!.presenter
                presenter.welcomeToGetStartedTransitionAnimation = animation
                // A non-empty list of pending credentials keeps the flow here: the flow context is
                // marked active, the overlay is hidden and the flow is registered. A null or empty
                // list instead subscribes a LoaderCallback to the loader's event.
                if (credentialsStep.getAuthState().pendingCredentials.entries != null
                        && !credentialsStep.getAuthState().pendingCredentials.entries!!.isEmpty()) {
                    val flowContext = presenter.flowContext
                    flowContext.active = true
                    val overlay = presenter.overlay
                    overlay.shown = false
                    overlay.update()
                    flowContext.registerActiveFlow(true)
                } else {
                    val loader = presenter.loader
                    loader.getEvent().subscribe(Functions.EMPTY_ACTION, LoaderCallback(loader, 1))
                }
            }
            6 -> {
                val holder = obj as TaskHolder?
                val task = holder!!.task
                // Cancelling and then clearing the task means a later run sees null and does
                // nothing.
                if (task != null) {
                    task.cancel()
                    holder.task = null
                }
            }
            7 -> {
                val routeStep = obj as RouteStep?
                routeStep!!.setState(2)
                routeStep.pending = false
                routeStep.showProgress(false)
                val selected = routeStep.selectedItem
                if (selected != null) {
                    routeStep.routeSubject.onNext(RouteUtils.toRouteInfo(selected))
                }
            }
            8 -> {
                val loader = obj as RouteLoader?
                loader!!.setBusy(true)
            }
            9 -> {
                // The bridge adds a ConnectionCallback built around itself to its own listener.
                val bridge = obj as EventBridge?
                val callback = ConnectionCallback(bridge!!, 12)
                (bridge.listener as Listener).addListener(callback)
            }
            10 -> {
                // The pending flag is cleared before flush runs.
                val navigation = obj as PendingNavigation?
                navigation!!.pending = false
                navigation.flush()
            }
            11 -> {
                val activity = obj as ComponentActivity?
                activity!!.invalidateOptionsMenu()
            }
            12 -> {
                val executor = obj as m_2?
                val runnable = executor!!.b
                // After the held runnable runs, the field is cleared, so another run does nothing
                // until a new runnable is stored.
                if (runnable != null) {
                    runnable.run()
                    executor.b = null
                }
            }
            13 -> {
                o_2.a(obj as o_2?)
            }
            14 -> {
                val owner = obj as ProcessLifecycleOwner?
                val registry = owner!!.registry
                // ON_PAUSE is sent only when no activity is resumed. ON_STOP follows only when no
                // activity is started and a pause has been sent, which keeps the two events in
                // that order. Example: resumed 0 and started 1 sends only ON_PAUSE; both counters
                // at 0 send ON_PAUSE and then ON_STOP.
                if (owner.resumedCounter == 0) {
                    owner.pauseSent = true
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                }
                if (owner.startedCounter == 0 && owner.pauseSent) {
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
                    owner.stopSent = true
                }
            }
            15 -> {
                // The stored value is handed to the stored consumer.
                val forwarder = obj as Forwarder?
                forwarder!!.consumer.accept(forwarder.value)
            }
            16 -> {
                val manager = obj as CarouselLayoutManager?
                manager!!.i0()
            }
            17 -> {
                AFLogger.a(obj as Function1<*, *>?)
            }
            18 -> {
                val attach = obj as e_2?
                attach!!.l()
            }
            19 -> {
                val queue = obj as PersistQueue?
                synchronized(queue!!.items as ArrayDeque<*>) {
                    val edit = (queue.prefs as SharedPreferences).edit()
                    val key = queue.key as String
                    val sb = StringBuilder()
                    val iterator = (queue.items as ArrayDeque<*>).iterator()
                    while (iterator.hasNext()) {
                        sb.append(iterator.next() as String).append(queue.separator as String)
                    }
                    edit.putString(key, sb.toString()).commit()
                }
            }
            20 -> {
                val request = obj as A_2?
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + request!!.a.getAction() + " finishing.")
                request.b.trySetResult(null)
            }
            21 -> {
                val activity = obj as Activity?
                if (!activity!!.isFinishing()) {
                    val sdk = Build.VERSION.SDK_INT
                    if (sdk >= 28) {
                        activity.recreate()
                    } else {
                        // Only API 26 and 27 need the reflective relaunch method. Other levels
                        // below 28 call recreate inside the same callbacks setup.
                        val needsRelaunchCall = sdk == 26 || sdk == 27
                        val relaunchMethod = ActivityRecreator.requestRelaunchActivityMethod
                        run relaunch@{
                            // The reflective path is taken only when the needed methods were
                            // found; otherwise control falls to the plain recreate after the
                            // block.
                            if ((!needsRelaunchCall || relaunchMethod != null)
                                    && (ActivityRecreator.performStopActivity2ParamsMethod != null
                                    || ActivityRecreator.performStopActivity3ParamsMethod != null)) {
                                val token: Any?
                                val activityThread: Any?
                                val application: Application
                                val callbacks: LifecycleCheckCallbacks
                                try {
                                    // A null token or main thread, or any failure while reading
                                    // them or registering the callbacks, leaves the relaunch block
                                    // and ends in the plain recreate after it.
                                    token = ActivityRecreator.tokenField.get(activity)
                                    if (token == null) {
                                        return@relaunch
                                    }
                                    activityThread = ActivityRecreator.mainThreadField.get(activity)
                                    if (activityThread == null) {
                                        return@relaunch
                                    }
                                    application = activity.getApplication()
                                    callbacks = LifecycleCheckCallbacks(activity)
                                    application.registerActivityLifecycleCallbacks(callbacks)
                                } catch (e: Throwable) {
                                    return@relaunch
                                }
                                val mainHandler = ActivityRecreator.mainHandler
                                try {
                                    // The first deferred action is posted before the relaunch or
                                    // recreate. The second is posted in finally, so it is queued
                                    // even if that call throws.
                                    mainHandler.post(DeferredAction(24, callbacks, token))
                                    try {
                                        if (needsRelaunchCall) {
                                            relaunchMethod!!.invoke(activityThread, token, null, null, 0, false, null, null, false, false)
                                        } else {
                                            activity.recreate()
                                        }
                                    } finally {
                                        mainHandler.post(DeferredAction(25, application, callbacks))
                                    }
                                    // Returning from runInternal here skips the fallback, so on
                                    // success the activity is recreated only through the path
                                    // above.
                                    return
                                } catch (e: Throwable) {
                                    // falls back to a plain recreate below
                                }
                            }
                        }
                        // This runs when the reflective path is unavailable, bailed out early, or
                        // threw.
                        activity.recreate()
                    }
                }
            }
            22 -> {
                val refresher = obj as Refresher?
                refresher!!.refresh()
            }
            23 -> {
                val bridge = obj as ListenerBridge?
                bridge!!.notifyListeners()
            }
            24 -> {
                val selectedEvent = obj as PaymentSelectedEvent?
                selectedEvent!!.publish()
            }
            25 -> {
                val event = obj as PendingEvent?
                if (!CrashReporter.isObjectCrashing(AppEventDispatcher::class.java)) {
                    try {
                        AppEventDispatcher.dispatch(event)
                    } catch (t: Throwable) {
                        CrashReporter.handleThrowable(AppEventDispatcher::class.java, t)
                    }
                }
            }
            // This branch, the next odd-numbered one and the final branch each push the shared
            // ActionEvent object into a stream held by the target.
            26 -> {
                val holder = obj as StreamHolder?
                val events = holder!!.events
                val actionEvent = ActionEvent
                events!!.onNext(actionEvent)
            }
            27 -> {
                val controller = obj as DialogController?
                controller!!.show()
            }
            28 -> {
                val screenStream = obj as ScreenStream?
                val stream = screenStream!!.stream
                val actionEvent = ActionEvent
                stream!!.onNext(actionEvent)
            }
            else -> {
                val holder = obj as ScreenStreamHolder?
                val ready = holder!!.ready
                val actionEvent = ActionEvent
                ready!!.onNext(actionEvent)
            }
        }
    }
}
