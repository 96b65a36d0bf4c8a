/*
 * Bundles many small deferred actions into one Runnable. Each instance pairs a target object with
 * an integer kind, and run casts the target to the type that kind expects and performs one action
 * on it. The actions include cancelling jobs and futures, shutting down executors and threads,
 * releasing held resources, starting a slide-in animation, loading emoji font metadata and
 * delegating constrained background work. Instances are passed to executors or future listeners,
 * so each action runs wherever that caller schedules it. The constraint-tracking branch creates a
 * further kind-2 instance to cancel its listening job.
 */
package app.dispatch2

import worklog.WorkLogTags
import app.payment.card.TextJoiner
import camera.PendingFuture
import camera.ResourceHolder
import camera.ScopedTask
import camera.WorkerHandle
import connection.ConnectionState
import network.NetworkWatcher
import network.StateHolder
import kotlinx.coroutines.Job as CancellableJob
import kotlinx.coroutines.CoroutineDispatcher as TaskDispatcher
import emoji.EmojiCompatConfig
import resolver.SubjectHolder
import app.task.CancelableTask
import metadata.EmojiMetadata
import app.task.CancelableTask as CancelTarget
import app.completer.RetryTask
import app.tracking.SingletonHolder
import androidx.core.graphics.TypefaceCompat
import androidx.core.graphics.TypefaceCompatUtil
import identity.JobIdentity
import androidx.work.ListenableWorker.Result.Failure as FailureResult
import engine.Logger2
import androidx.work.ListenableWorker.Result.Retry as RetryResult
import manager.WorkManagerImpl
import constraints.ConstraintController
import tracking.ConstraintTracker
import app.executor.ExecutorCallback
import callbacks.BindCallback
import account.WalletAction
import account.WalletAction2
import format.MessageFormatter
import androidx.work.impl.utils.futures.SettableFuture
import app.dispatch3.ScreenFeature
import app.presentation.base.BaseScreen
import app.checkout.CheckoutPresenter
import app.connection.ConnectionMonitor
import app.connection.PushUrlsCleanerPlugin
import app.connection.RemoteConfigFetchScheduler
import app.dns.UrlManager
import flow.FlowController
import panels.AnimatedPanel
import panels.AnimationEndListener
import panels.AnimationUpdateListener
import timing.DelayedTask
import views.ViewController
import app.dialog.actions.MinimizableViewBase
import app.presentation.state.ListRefresher
import app.passenger.ConnectionTask
import listeners.ScrollListener

import android.animation.ValueAnimator
import android.os.HandlerThread
import android.os.Trace
import android.util.Log
import android.view.ViewGroup

import workapi.ConstraintTrackingWorker

import io.reactivex.rxjava3.core.CompletableEmitter
import io.reactivex.rxjava3.subjects.PublishSubject

import java.util.Collections
import java.util.concurrent.ExecutorService

/**
 * The real type of target is fixed only by kind, so a target that does not match its kind makes
 * run throw ClassCastException. Kinds 0 to 28 have their own branches. Any other kind treats the
 * target as a CompletableEmitter and completes it.
 */
class RunnableTask(@JvmField val target: Any, @JvmField val kind: Int) : Runnable {

    /**
     * Stores the exception as the target with kind 8; the owner argument is not kept.
     */
    constructor(owner: TextJoiner, error: Exception) : this(error, 8)

    override fun run() {
        // The kind selects which deferred action runs on the target.
        when (kind) {
            0 -> {
                val componentRegistry = target as ComponentRegistry
                val previous = componentRegistry.active
                // Reduces to previous && !locked. An inactive registry stays inactive, and an
                // active one stays active only while unlocked; for example, active=true with
                // locked=true gives false.
                componentRegistry.active = if (previous && componentRegistry.locked || !previous) false else true
            }
            1 -> {
                val constraintTrackingWorker = target as ConstraintTrackingWorker
                // If the worker's result future is already cancelled, nothing happens, so no
                // delegate is created for work that has stopped.
                if (!constraintTrackingWorker.t.isCancelled) {
                    // The delegate's class name comes from the input data; a missing or empty name
                    // leads to failure below.
                    val className = constraintTrackingWorker.b.inputData.getString("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME") as? String
                    val logger = Logger2.get()
                    // These hold the outcome for the three paths that share the single set call at
                    // the end; paths that return early set the future themselves.
                    val future: SettableFuture<androidx.work.ListenableWorker.Result>
                    val failureResult: FailureResult
                    if (className != null && className.length != 0) {
                        // Builds the delegate through the configured worker factory from the
                        // worker's context, the class name and its parameters.
                        constraintTrackingWorker.v = constraintTrackingWorker.e.workerFactory.createWorkerWithDefaultFallback(constraintTrackingWorker.a, className, constraintTrackingWorker.e)
                        if (constraintTrackingWorker.v == null) {
                            logger.debug(WorkLogTags.TAG, "No worker to delegate to.")
                            future = constraintTrackingWorker.t
                            failureResult = FailureResult()
                        } else {
                            val workManagerImpl = WorkManagerImpl.getInstance(constraintTrackingWorker.a)
                            val workSpecDao = workManagerImpl.database.workSpecDao()
                            val id = constraintTrackingWorker.b.id.toString()
                            // Looks up the stored spec for this work id; when there is none, the
                            // work fails.
                            val workSpec = workSpecDao.getWorkSpec(id)
                            if (workSpec != null) {
                                val constraintController = ConstraintController(workManagerImpl.trackers)
                                val taskDispatcher = workManagerImpl.workTaskExecutor.taskCoroutineDispatcher as TaskDispatcher
                                // Starts listening for constraint changes on the task dispatcher,
                                // with the worker as the listener. The kind-2 task on the next
                                // line cancels that job once the result future completes, so the
                                // listener does not outlive the work.
                                val job = ConstraintTracker.listen(constraintController, workSpec, taskDispatcher, constraintTrackingWorker)
                                constraintTrackingWorker.t.addListener(RunnableTask(job, 2), ExecutorCallback(4))
                                // The delegate starts only if every constraint of the spec holds
                                // at this moment; otherwise control falls through to the retry
                                // request below.
                                if (constraintController.areAllConstraintsMet(workSpec)) {
                                    logger.debug(WorkLogTags.TAG, "Constraints met for delegate " + className)
                                    try {
                                        val delegate = constraintTrackingWorker.v
                                        val startFuture = delegate!!.startWork()
                                        // When the delegate's start future completes, a SwitchTask
                                        // given the worker and that future runs on the background
                                        // executor, and the outcome is left to it.
                                        startFuture.addListener(SwitchTask(2, constraintTrackingWorker, startFuture), constraintTrackingWorker.b.backgroundExecutor)
                                        return
                                    } catch (e: Throwable) {
                                        val str = WorkLogTags.TAG
                                        val message = MessageFormatter.concat("Delegated worker ", className, " threw exception in startWork.")
                                        if (logger.level <= 3) {
                                            Log.d(str, message, e)
                                        }
                                        // Under the worker's lock, field i chooses the result:
                                        // when it is set a retry is requested, otherwise the work
                                        // fails.
                                        synchronized(constraintTrackingWorker.f) {
                                            if (constraintTrackingWorker.i) {
                                                logger.debug(str, "Constraints were unmet, Retrying.")
                                                constraintTrackingWorker.t.set(RetryResult())
                                            } else {
                                                constraintTrackingWorker.t.set(FailureResult())
                                            }
                                            return
                                        }
                                    }
                                }
                                // Reached only when some constraint is unmet, so the work is
                                // retried later rather than failed.
                                logger.debug(WorkLogTags.TAG, "Constraints not met for delegate " + className + ". Requesting retry.")
                                constraintTrackingWorker.t.set(RetryResult())
                                return
                            }
                            future = constraintTrackingWorker.t
                            failureResult = FailureResult()
                        }
                    } else {
                        logger.error(WorkLogTags.TAG, "No worker to delegate to.")
                        future = constraintTrackingWorker.t
                        failureResult = FailureResult()
                    }
                    // The single exit for the three failure paths: no class name, no delegate
                    // created, or no stored spec.
                    future.set(failureResult)
                }
            }
            2 -> {
                // Cancels the job without a cause; this is the listener registered by the kind-1
                // branch.
                val cancellableJob = target as CancellableJob
                cancellableJob.cancel(null)
            }
            3 -> {
                val retryTask = target as RetryTask
                retryTask.finish(null)
            }
            4 -> {
                val pendingFuture = target as PendingFuture
                // Under the future's lock, clears the scheduled-task slot and then submits at most
                // one pending request. The request is nulled before submitting, so a later run
                // cannot submit it again.
                synchronized(pendingFuture.lock) {
                    pendingFuture.scheduledTask = null
                    val pendingRequest = pendingFuture.pendingRequest
                    if (pendingRequest != null) {
                        pendingFuture.pendingRequest = null
                        pendingFuture.submit(pendingRequest)
                    }
                }
            }
            5 -> {
                val executorService = target as ExecutorService
                // Already submitted tasks still finish, but the executor accepts no new ones.
                executorService.shutdown()
            }
            6 -> {
                val workerHandle = target as WorkerHandle
                workerHandle.stop()
            }
            // quitSafely lets messages that are already due be handled before the looper stops.
            7 -> (target as HandlerThread).quitSafely()
            8 -> {
                // Always fails; the message and cause are read but not used.
                val exc = target as Exception
                exc.message
                exc.cause
                throw NullPointerException()
            }
            9 -> {
                val resourceHolder = target as ResourceHolder
                val obj = resourceHolder.lock
                // The released flag is checked and set under the lock, so the release sequence
                // runs at most once even if this task runs again or concurrently. The reader is
                // flushed before it is closed, and the callback is notified only after the surface
                // is released.
                synchronized(obj) {
                    if (!resourceHolder.released) {
                        resourceHolder.reader.flush()
                        resourceHolder.reader.close()
                        resourceHolder.surface.release()
                        resourceHolder.releaseCallback.onReleased()
                        resourceHolder.released = true
                    }
                }
            }
            10 -> {
                val scopedTask = target as ScopedTask
                val future3 = scopedTask.future as CancelTarget
                // Cancels the scoped task's future and allows an interrupt.
                future3.cancel(true)
            }
            11 -> {
                val scrollListener = target as ScrollListener
                // Only an owner whose state equals 2 is updated, and it is passed false.
                if (scrollListener.owner.state == 2) {
                    scrollListener.owner.update(false)
                }
            }
            12 -> {
                val cancelableTask = target as CancelableTask
                cancelableTask.cancel(true)
            }
            13 -> {
                val baseScreen = (target as ScreenFeature).model as BaseScreen
                // In this order: hides the navigator, deactivates the result store, then publishes
                // null to it.
                baseScreen.navigator.setVisible(false)
                val resultStore = baseScreen.resultStore
                resultStore.setActive(false)
                resultStore.publish(null)
            }
            14 -> {
                val checkoutPresenter = target as CheckoutPresenter
                // The subject is cast to accept Any so that the create-wallet action can be pushed
                // with no element-type check.
                @Suppress("UNCHECKED_CAST")
                (checkoutPresenter.primaryState as PublishSubject<Any>).onNext(WalletAction2(WalletAction.CREATE_WALLET, null))
            }
            15 -> {
                val connectionMonitor = target as ConnectionMonitor
                // Acts only while a no-connection trace is open. If reachability is already known,
                // the trace ends. Otherwise a ping is tried and, if it starts, a retry is marked
                // pending. If the ping cannot start, the trace is dropped and no retry is pending.
                if (connectionMonitor.noConnectionTrace != null) {
                    if (connectionMonitor.googleReachable) {
                        connectionMonitor.endNoConnectionTrace()
                    } else if (connectionMonitor.startGooglePing()) {
                        connectionMonitor.retryPending = true
                    } else {
                        connectionMonitor.noConnectionTrace = null
                        connectionMonitor.retryPending = false
                    }
                }
            }
            16 -> {
                val configStore = (target as PushUrlsCleanerPlugin).storage
                // Removes the stored push fallback URLs. If the UrlManager singleton exists, it
                // also clears that singleton's current URLs and requests a new scan. If the
                // singleton is null, only the stored key is removed.
                configStore.remove("fallbackUrlsFromPushV2")
                val urlManager = UrlManager.INSTANCE
                if (urlManager != null) {
                    urlManager.currentUrls = Collections.emptyList()
                    UrlManager.INSTANCE!!.requestScan()
                }
            }
            17 -> (target as RemoteConfigFetchScheduler).fetchIfDue()
            18 -> (target as FlowController).resume()
            19 -> {
                val animatedPanel = target as AnimatedPanel
                // The panel is made visible and pushed down by its height plus any bottom margin,
                // so it starts just below its resting place.
                animatedPanel.view.setVisibility(android.view.View.VISIBLE)
                val view = animatedPanel.view
                var height = view.height
                val layoutParams = view.layoutParams
                if (layoutParams is ViewGroup.MarginLayoutParams) {
                    height += layoutParams.bottomMargin
                }
                view.setTranslationY(height.toFloat())
                val valueAnimator = ValueAnimator()
                // Animates that offset down to 0. For example, height 200 with bottomMargin 16
                // starts at translationY 216 and runs from 216 to 0 over the panel's duration.
                valueAnimator.setIntValues(height, 0)
                valueAnimator.setInterpolator(AnimatedPanel.INTERPOLATOR)
                valueAnimator.setDuration(animatedPanel.duration)
                valueAnimator.addListener(AnimationEndListener(animatedPanel, 0))
                valueAnimator.addUpdateListener(AnimationUpdateListener(animatedPanel, 0))
                valueAnimator.start()
            }
            20 -> {
                val delayedTask = target as DelayedTask
                // Schedules the delayed task with zero delay, so it is due at once.
                delayedTask.schedule(0L)
            }
            21 -> {
                val emojiCompatConfig = target as EmojiCompatConfig
                // Without a registered callback, checked under the config lock, the load is
                // skipped entirely.
                synchronized(emojiCompatConfig.lock) {
                    if (emojiCompatConfig.callback == null) {
                        return
                    }
                }
                try {
                    val fontInfo = emojiCompatConfig.retrieveFontInfo()
                    val i = fontInfo.resultCode
                    if (i == 2) {
                        synchronized(emojiCompatConfig.lock) {}
                    }
                    // Only result code 0 continues. Any other code throws, and the outer catch
                    // turns that into an onFailed call carrying the code in its message.
                    if (i != 0) {
                        throw RuntimeException("fetchFonts result is not OK. (" + i + ")")
                    }
                    val emojiMetadata: EmojiMetadata
                    try {
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                        val context = emojiCompatConfig.context
                        val t = TypefaceCompat.createFromFontInfo(context, null, arrayOf(fontInfo), 0)
                        val mappedByteBuffer = TypefaceCompatUtil.mmap(emojiCompatConfig.context, null, fontInfo.uri)
                        // Both the typeface and the memory-mapped font file are required; a null
                        // for either is reported as a failure.
                        if (mappedByteBuffer == null || t == null) {
                            throw RuntimeException("Unable to open file.")
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create")
                            // The metadata combines the typeface with data read from the mapped
                            // buffer.
                            emojiMetadata = EmojiMetadata(t, JobIdentity.read(mappedByteBuffer))
                        } catch (th: Throwable) {
                            Trace.endSection()
                            throw th
                        }
                        Trace.endSection()
                    } catch (th: Throwable) {
                        Trace.endSection()
                        throw th
                    }
                    Trace.endSection()
                    // The callback is read again under the lock, and only a non-null callback is
                    // notified; cleanUp runs after both success and failure.
                    synchronized(emojiCompatConfig.lock) {
                        val callback = emojiCompatConfig.callback
                        if (callback != null) {
                            callback.onLoaded(emojiMetadata)
                        }
                    }
                    emojiCompatConfig.cleanUp()
                } catch (th: Throwable) {
                    synchronized(emojiCompatConfig.lock) {
                        val callback = emojiCompatConfig.callback
                        if (callback != null) {
                            callback.onFailed(th)
                        }
                    }
                    emojiCompatConfig.cleanUp()
                }
            }
            22 -> {
                val subjectHolder = target as SubjectHolder
                // While paused, the signal is only recorded in dirty; otherwise the shared
                // INSTANCE value is pushed to the subject. Both happen under the holder's monitor,
                // so paused and dirty change together.
                synchronized(subjectHolder) {
                    if (subjectHolder.paused) {
                        subjectHolder.dirty = true
                    } else {
                        subjectHolder.subject.onNext(SingletonHolder.INSTANCE)
                    }
                }
            }
            23 -> {
                val viewController = target as ViewController
                // The pending flag is cleared before update runs, so update sees no outstanding
                // request.
                viewController.pending = false
                viewController.update()
            }
            24 -> (target as MinimizableViewBase).setMinimized(false)
            25 -> (target as ListRefresher).refresh(null)
            26 -> (target as ConnectionTask).connect()
            27 -> {
                val networkWatcher = target as NetworkWatcher
                val networkCallback = networkWatcher.callback
                // The callback is unregistered only when its owning connection is neither closed
                // nor cancelled. pendingTask is cleared in every case, including when there is no
                // callback.
                if (networkCallback != null) {
                    val connectionState = networkCallback.owner as ConnectionState
                    if (!connectionState.closed && !connectionState.cancelled) {
                        networkCallback.unregister()
                    }
                }
                networkWatcher.pendingTask = null
            }
            28 -> {
                val stateHolder = target as StateHolder
                val stateBinding = stateHolder.binding
                val stateSource = stateBinding.source
                // Wraps the binding in a BindCallback tagged 19 and queues it on the binding's
                // source, which must be a NetworkWatcher or the cast fails.
                val bindCallback = BindCallback(stateBinding, 19)
                (stateSource as NetworkWatcher).enqueue(bindCallback)
            }
            else -> (target as CompletableEmitter).onComplete()
        }
    }
}
