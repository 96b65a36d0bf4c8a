/*
 * Runs one of twenty-nine fixed actions, picked by the integer kind, plus a fallback for every
 * other kind. Each action takes its receiver from target and its input from argument, and casts
 * both to the types it needs. The actions cover activating experiments, sending events to
 * presenter subjects, finishing worker results, camera capture and surface handling, view and
 * keyboard work, lazy preference loading, finishing jobs, deferred providers, and turning a
 * Callable into a task result. The instance holds only its three constructor fields, so all
 * changing state lives in the objects it is given.
 */
package app.dispatch2

import capture.CaptureSession
import capture.PendingResult
import capture.ProcessRequest
import capture.ProcessingPipeline
import capture.ProcessorInput
import camera.ScopedTask
import capture.SurfaceOutput
import camera.SurfaceRequestHandler
import itinerary.ItineraryUtils
import provider.ProvideCallback
import provider.WeakReferenceHolder
import resource.ResourceHolder
import futures.Futures
import futures.SettableFuture
import logging.Logger
import strictmode.FragmentViolation
import abt.AbtException
import abt.ExperimentPayload
import client.ClientSupplier
import preview.ControllerCallback
import preview.ControllerPhase
import preview.SurfaceSessionHolder
import preview.SurfaceViewOwner
import preview.ViewPortHolder
import deferred.DeferredSet
import deferred.SurfaceProvider
import com.google.android.gms.tasks.TaskCompletionSource as TaskSource
import executor.ThreadConfig
import action.DriverAction
import action.DriverActionEvent
import account.WalletAction
import account.WalletAction2
import app.completer.RetryTask
import interrupt.ErrorListener
import interrupt.InterruptHandler
import metrics.AppState
import metrics.Event
import metrics.EventBuilder
import workapi.ConstraintTrackingWorker
import app.bootstrap2.CameraOpenCallback
import app.checkout.CheckoutPresenter
import app.checkout.ProductRow
import app.dispatch5.CameraState
import app.dispatch5.ControllerSession
import app.dispatch5.DeferrableSurface
import app.dispatch5.StateChange
import app.dispatch5.ValueConsumer
import app.functions.WalletRow
import app.handlers.ViewController
import app.media.ImageReaderWrapper
import app.platform.android.DeferredViewBinder
import app.ride.RideHolder
import app.signin.SignInController
import android.app.job.JobParameters
import android.content.Context
import android.os.StrictMode
import android.util.Log
import android.util.Size
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.firebase.perf.metrics.AppStartTrace
import com.lanviren.taxi.design.customviews.TextField
import config.perf.LocalPrefsStore
import dependencies.Action as Dependency
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.Date
import java.util.concurrent.Callable
import device.CameraHandle
import holder.ValueHolder
import experiment.ExperimentInfo
import androidx.work.ListenableWorker.Result.Failure
import scheduling.CameraTasks
import app.util.FeedGroup

/**
 * Runs one of several small tasks, chosen by [kind], on [target] with [argument].
 */
class SwitchTask(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?
) : Runnable {

    override fun run() {
        // Each branch casts target and argument without checking them, so a kind paired with the
        // wrong objects throws ClassCastException from run.
        when (this.kind) {
            0 -> {
                val experimentInfo = this.argument as ExperimentInfo
                val experimentListener = this.target as ExperimentListener
                try {
                    ItineraryUtils.logInfo("Updating active experiment: ${experimentInfo}")
                    // Every step up to addExperiments can throw AbtException, and that is the only
                    // exception caught here; any other exception escapes run.
                    val abt = experimentListener.abt
                    val payload = ExperimentPayload(
                        experimentInfo.experimentId(),
                        experimentInfo.variantId(),
                        experimentInfo.triggerEvent(),
                        Date(experimentInfo.startTimeMillis()),
                        experimentInfo.timeToLiveMillis(),
                        experimentInfo.triggerTimeoutMillis()
                    )
                    // Without analytics to record it the experiment cannot be set active
                    // (AbtException, logged below); the experiments already active stay.
                    abt.requireAnalytics()
                    // The full map, still holding triggerEvent, is checked first; the map that is
                    // stored is built fresh on the next lines and loses that key.
                    ExperimentPayload.ensureFields(payload.toMap())
                    val activeExperimentProtos = arrayListOf<HashMap<String, Any>>()
                    val map = payload.toMap()
                    map.remove("triggerEvent")
                    // The stored record is one experiment without its trigger event, wrapped in a
                    // one-element list for addExperiments.
                    activeExperimentProtos.add(ExperimentPayload.toRecord(map))
                    abt.addExperiments(activeExperimentProtos)
                } catch (abtException: AbtException) {
                    Log.e(
                        "FIAM.Headless",
                        "Unable to set experiment as active with ABT, missing analytics?\n" + abtException.message
                    )
                }
            }
            1 -> {
                // Kind 1 publishes a call-to-driver event carrying the row's card reference to the
                // presenter's subject, so subscribers of that stream react to it.
                val checkoutPresenter = this.target as CheckoutPresenter
                val cardWithFare = this.argument as ProductRow
                (checkoutPresenter.primaryState as PublishSubject<Any>)
                    .onNext(DriverActionEvent(DriverAction.CALL_TO_DRIVER, cardWithFare.cardRef))
            }
            2 -> {
                val constraintTrackingWorker = this.target as ConstraintTrackingWorker
                val cancelableTask = this.argument as com.google.common.util.concurrent.ListenableFuture<androidx.work.ListenableWorker.Result>
                // Inside the synchronized block, the flag check and the completion happen as one
                // step relative to other holders of the same monitor.
                synchronized(constraintTrackingWorker.f) {
                    if (constraintTrackingWorker.i) {
                        constraintTrackingWorker.t.set(Failure())
                    } else {
                        constraintTrackingWorker.t.setFuture(cancelableTask)
                    }
                    Unit
                }
            }
            3 -> {
                val imageReaderWrapper = this.target as ImageReaderWrapper
                (this.argument as ValueConsumer).accept(imageReaderWrapper)
            }
            4 -> {
                val processingPipeline = this.target as ProcessingPipeline
                val pendingResult = this.argument as PendingResult
                // Only the closed check is made under the lock; the processing itself runs outside
                // it.
                val z = synchronized(processingPipeline.lock)
                {
                    processingPipeline.closed
                }
                if (!z) {
                    val size = Size(pendingResult.width(), pendingResult.height())
                    // The processor must be non-null here, and the map from its capture bundle
                    // must have at least one entry, or the iterator throws NoSuchElementException.
                    processingPipeline.processor!!
                    val cameraIdKey =
                        processingPipeline.processor!!.captureBundle().map.keys.iterator().next() as String
                    val integer =
                        processingPipeline.processor!!.captureBundle().map[cameraIdKey] as Int
                    val imageProxyBundle =
                        ProcessorInput(pendingResult, size, processingPipeline.processor!!)
                    // The processor is cleared after it has been wrapped into the input, so each
                    // processor feeds exactly one request.
                    processingPipeline.processor = null
                    val processRequest = ProcessRequest(cameraIdKey, listOf(integer))
                    processRequest.setInput(imageProxyBundle)
                    try {
                        // A failure in the downstream stage is only logged, so the cleanup below
                        // still runs.
                        processingPipeline.downstream.process(processRequest)
                    } catch (exception: Exception) {
                        Logger.warn(
                            "CaptureProcessorPipeline",
                            "Post processing image failed! " + exception.message
                        )
                    }
                }
                // This cleanup runs whether or not the pipeline was closed, so the processing flag
                // always drops back to false and release is always called.
                synchronized(processingPipeline.lock) { processingPipeline.isProcessing = false }
                processingPipeline.release()
            }
            5 -> {
                (this.target as ResourceHolder).release()
                (this.argument as ResourceHolder?)?.release()
            }
            6 -> {
                val surfaceOutput = this.target as SurfaceOutput
                (this.argument as ValueConsumer).accept(surfaceOutput)
            }
            7 -> {
                (this.target as SurfaceRequestHandler).onSurfaceRequested(this.argument as ScopedTask)
            }
            8 -> {
                (this.target as CaptureSession).close()
                (this.argument as RetryTask?)?.finish(null)
            }
            9 -> {
                val captureSession =
                    (this.target as ValueHolder).value as CaptureSession
                (this.argument as ValueConsumer).accept(captureSession)
            }
            // Kind 10 blocks the calling thread until the surface's termination future completes,
            // so it must run off any thread that future depends on.
            10 -> {
                val deferrableSurface = this.target as DeferrableSurface
                val str = this.argument as String
                try {
                    deferrableSurface.terminationFuture.get()
                    // After a normal termination the shared alive counter goes down by one, and
                    // the new count and the current id counter value are passed along. For
                    // example, with three surfaces alive, the count passed is 2.
                    deferrableSurface.decrementAndNotify(
                        DeferrableSurface.aliveCount.decrementAndGet(),
                        DeferrableSurface.idCounter.get(), "Surface terminated"
                    )
                    return
                } catch (e2: Exception) {
                    Logger.warn(
                        "DeferrableSurface",
                        "Unexpected surface termination for $deferrableSurface\nStack Trace:\n$str"
                    )
                    // The closed flag and use count are read under the surface's lock so the error
                    // message shows a consistent snapshot; the original exception is kept as the
                    // cause.
                    synchronized(deferrableSurface.lock) {
                        throw IllegalArgumentException(
                            String.format(
                                "DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.",
                                deferrableSurface,
                                deferrableSurface.closed,
                                deferrableSurface.useCount
                            ), e2
                        )
                    }
                }
            }
            11 -> {
                (this.target as RideHolder).liveData.removeObserver(this.argument as ControllerSession)
            }
            12 -> {
                val controllerSession = this.target as ControllerSession
                // Changes are ignored once the session is inactive, and a null state returns
                // without doing anything.
                if (controllerSession.isActive.get()) {
                    val state = (this.argument as StateChange<CameraState>).state
                    val fIController = controllerSession.controller
                    val cameraState = (state as CameraState?) ?: return
                    // These four states mean the camera is going away. The three opening states
                    // below start an open. Any other state does nothing.
                    val closingStates: Set<CameraState> = hashSetOf(
                        CameraState.CLOSING,
                        CameraState.CLOSED,
                        CameraState.RELEASING,
                        CameraState.RELEASED
                    )
                    val openingStates = arrayOf(
                        CameraState.OPENING,
                        CameraState.OPEN,
                        CameraState.PENDING_OPEN
                    )
                    if (cameraState in closingStates) {
                        fIController.updatePhase(ControllerPhase.IDLE)
                        // The started flag makes closing idempotent. The pending open chain is
                        // cancelled without interrupting it, and then dropped.
                        if (fIController.started) {
                            fIController.started = false
                            (fIController.openFuture as SettableFuture<Unit>?)?.cancel(false)
                            fIController.openFuture = null
                        }
                    } else if (cameraState in openingStates && !fIController.started) {
                        fIController.updatePhase(ControllerPhase.IDLE)
                        val captureSessions = arrayListOf<CaptureSession>()
                        val cameraDevice = fIController.camera as CameraHandle
                        // The capture session list is shared between the open task and the final
                        // callback, so sessions gathered during the open reach CameraOpenCallback.
                        val task = OpenCameraTask(fIController, cameraDevice, captureSessions, 3)
                        val settableFuture = SettableFuture.wrap<CameraState>(CameraTasks.submit(task))
                        val localCallback = ControllerCallback<Void>(fIController)
                        val executor = android.support.v4.media.session.a_2.g()

                        // The chain is: submitted open task, then a transform through one
                        // controller callback, then a second transform through a holder wrapping
                        // another callback, then CameraOpenCallback.
                        val transformedFuture = Futures.transform(
                            settableFuture,
                            localCallback,
                            executor
                        )
                        val localCallback2 = ControllerCallback<CaptureSession?>(fIController)
                        val executor2 = android.support.v4.media.session.a_2.g()

                        val transformedFuture2 = Futures.transform(
                            transformedFuture,
                            ValueHolder(localCallback2, 11),
                            executor2
                        )
                        // The end of the chain is stored, so a later closing state can cancel the
                        // whole open through this future.
                        fIController.openFuture = transformedFuture2
                        Futures.addCallback(
                            transformedFuture2,
                            CameraOpenCallback(fIController, captureSessions, cameraDevice),
                            android.support.v4.media.session.a_2.g()
                        )
                        // Started is set only after the chain and its callback are wired up.
                        fIController.started = true
                    }
                }
            }
            13 -> {
                val deferredViewBinder = this.target as DeferredViewBinder
                val function1 = this.argument as Function1<View, Unit>
                // When the binder has no view yet, the function is not called and nothing else
                // happens.
                deferredViewBinder.view?.let { function1.invoke(it) }
            }
            14 -> {
                ((this.target) as EditText).requestFocus()
                val context = (this.argument as TextField).context
                (context.getSystemService("input_method") as InputMethodManager).showSoftInput(
                    (this.target as EditText), 1
                )
            }
            15 -> {
                ((this.target as CheckoutPresenter).primaryState as PublishSubject<Any>).onNext(
                    WalletAction2(
                        WalletAction.TOP_UP_WALLET,
                        // The row's wallet; a wallet row names no fare currency, so no payment type.
                        FeedGroup(
                            (argument as WalletRow).merchant,
                            null
                        )
                    )
                )
            }
            16 -> {
                (this.target as ViewController).handler.dispatch(this.argument as Dependency)
            }
            17 -> {
                (this.target as SignInController).setInProgress(true)
                (this.argument as Runnable).run()
            }
            18 -> {
                // The violation is logged together with the name passed in target, then thrown, so
                // it leaves run on whichever thread runs this task.
                val violation = this.argument as FragmentViolation
                Log.e(
                    "FragmentStrictMode",
                    "Policy violation with PENALTY_DEATH in " + (this.target as String),
                    violation
                )
                throw violation
            }
            19 -> {
                ((this.target as ClientSupplier).holder as ViewPortHolder)
                    .port.accept(this.argument as ScopedTask)
            }
            20 -> {
                val surfaceViewOwner = (this.target as SurfaceViewOwner).state
                // Reset clears earlier state before the new request and its resolution are stored.
                surfaceViewOwner.reset()
                val scopedTask = this.argument as ScopedTask
                surfaceViewOwner.request = scopedTask
                val size = scopedTask.resolution as Size
                surfaceViewOwner.size = size
                // needsUpdate is cleared here, and the fixed size below then asks for a surface
                // that matches the request.
                surfaceViewOwner.needsUpdate = false
                // When no suitable surface exists yet, the holder is given the requested width and
                // height, so the next surface is created at that size.
                if (!surfaceViewOwner.isSurfaceReady()) {
                    Logger.info("SurfaceViewImpl", "Wait for new Surface creation.")
                    surfaceViewOwner.viewHolder.surfaceView.holder
                        .setFixedSize(size.width, size.height)
                }
            }
            21 -> {
                val holder = this.target as SurfaceSessionHolder
                holder.surface?.let {
                    // The current surface is cleared only when it is the exact request passed in,
                    // compared by identity; a newer request is left alone.
                    if (it === this.argument as ScopedTask?) {
                        holder.surface = null
                        holder.surfaceRequest = null
                    }
                }
                // A pending open task is cancelled and dropped whether or not the surface matched.
                holder.openTask?.let {
                    it.cancel()
                    holder.openTask = null
                }
            }
            22 -> {
                val localPrefsStore = this.target as LocalPrefsStore
                val context = this.argument as Context?
                if (localPrefsStore.sharedPrefs == null && context != null) {
                    localPrefsStore.sharedPrefs =
                        context.getSharedPreferences("FirebasePerfSharedPrefs", 0)
                }
            }
            23 -> {
                ((this.target as JobInfoSchedulerService)
                    .jobFinished(this.argument as JobParameters, false))
            }
            24 -> {
                val surfaceProvider = this.target as SurfaceProvider
                val deferred = this.argument as WeakReferenceHolder
                // The once-only check runs before the lock, so two concurrent calls could both
                // pass it; the second call fails only when it reaches the callback.
                if (surfaceProvider.provided !== SurfaceProvider.UNSET) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                var provideCallback: ProvideCallback? = null
                // The callback is taken and cleared, and the value is recorded, in one locked
                // step; the callback runs after the lock is released.
                synchronized(surfaceProvider) {
                    provideCallback = surfaceProvider.callback
                    surfaceProvider.callback = null
                    surfaceProvider.provided = deferred
                    Unit
                }
                // A callback must have been registered before provide, or the non-null assertion
                // throws.
                provideCallback!!.onProvided(deferred)
            }
            25 -> {
                val deferredSet = this.target as DeferredSet
                val provider = this.argument as WeakReferenceHolder
                // Checking resolved and adding happen under the set's own monitor, so each
                // provider lands in exactly one of the two sets.
                synchronized(deferredSet) {
                    // Before resolution the provider itself is queued; afterwards its value is added.
                    val newItem: Any?
                    val addToSet: MutableSet<Any?> = if (deferredSet.resolved == null) {
                        newItem = provider
                        deferredSet.pending
                    } else {
                        // After resolution, the provider's current value is added as it is, which
                        // may be null.
                        newItem = provider.get()
                        deferredSet.resolved!!
                    }
                    addToSet.add(newItem)
                }
            }
            26 -> {
                val threadConfig = this.target as ThreadConfig
                // The priority and the policy apply to the thread running this task, and both are
                // set before the wrapped runnable starts.
                android.os.Process.setThreadPriority(threadConfig.priority)
                threadConfig.threadPolicy?.let { StrictMode.setThreadPolicy(it) }
                (this.argument as Runnable).run()
            }
            27 -> {
                val callable = this.target as Callable<Any>
                val holder = this.argument as ValueHolder
                try {
                    // Any Exception from the callable goes to the task source as a failure. Errors
                    // are not caught and leave run.
                    val result = callable.call()
                    (holder.value as TaskSource<Any>).setResult(result)
                } catch (e: Exception) {
                    (holder.value as TaskSource<Any>).setException(e)
                }
            }
            28 -> {
                val appStartTrace = this.target as AppStartTrace
                // The built event must be an Event, or the cast fails before anything is recorded.
                val event = (this.argument as EventBuilder).build() as Event
                appStartTrace.b.c(event, AppState.FOREGROUND_BACKGROUND)
            }
            else -> {
                // Any kind above 28, or a negative one, reports the argument to the handler's
                // listener as an InterruptedException.
                val interruptHandler = this.target as InterruptHandler
                (interruptHandler.listener as ErrorListener)
                    .onError(this.argument as InterruptedException)
            }
        }
    }
}
