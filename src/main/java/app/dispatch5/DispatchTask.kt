/*
 * Runs one deferred action chosen by an integer code, casting three untyped slots to the types
 * that code expects and passing them to view, dialog, camera, job, push-token, configuration,
 * analytics or capture helpers. A caller builds the task with the constructor and hands it to
 * whatever thread or executor should run it; run does a single switch and returns, so each
 * instance performs one action. The task itself holds no mutable state: anything shared lives in
 * the objects passed in, and several branches lock those objects' own monitors (the scheduler
 * lock, the emoji config lock, the logged-choices map). A slot holding the wrong type fails with a
 * ClassCastException at its cast, and any code above 23 or below 0 falls through to the
 * capture-session branch.
 */
package app.dispatch5

import com.google.firebase.analytics.connector.AnalyticsConnector as AnalyticsLogger
import android.content.Context
import android.content.Intent
import android.hardware.Camera
import android.hardware.camera2.CameraCaptureSession
import android.os.Bundle
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.Surface
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.AnimationHelper
import app.core.ExpandCollapseAnimation
import api.ApiRequest
import app.passenger.ui.ButtonRecyclerPair
import app.passenger.ui.ButtonViewHolder
import camera.CameraController
import camera.CameraPreview
import capture.ComponentHolder
import capturesession.CaptureConfig
import capturesession.CaptureHelper
import clicks.ClickHandler
import afinternal.AFb1rSDK
import afinternal.AFd1bSDK
import afinternal.AFi1cSDK
import afinternal.AFi1lSDK
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.EnhancedIntentService
import com.google.firebase.perf.session.SessionManager
import com.lanviren.taxi.android.service.FirebaseCloudMessagingService
import com.lanviren.taxi.design.customviews.bottombar.layout.MessageBottomBarLayout
import com.lanviren.taxi.passenger.R
import app.presentation.screens.DispatchConsumer
import app.presentation.screens.SwitchConsumer
import app.bootstrap2.ExperimentState
import dialoginfo.ButtonDialogInfo
import dialoginfo.ChoiceDialogInfo
import dialoginfo.DialogInfo
import dialoginfo.InputDialogInfo
import dialoginfo.MessageDialogInfo
import dialogs.DialogBuilder
import dialogs.DialogController
import dialogs.DismissListener
import dialogs.InputDialogBuilder
import dialogs.ShowListener
import dialogactions.DialogAction
import elements.ButtonElement
import emoji.EmojiCompatConfig
import emoji.EmojiInitializer
import emoji.EmojiLoadCallback
import emoji.FontRequestCallbackHolder
import errors.IllegalDialogInfoException
import executors.ExecutorHolder
import experiments.ExperimentHolder
import fonts.EmojiLoadListener
import fonts.FontRequestProvider
import app.task.CancelableTask
import ids.JobIdentity
import inputs.InputTypes
import jobs.JobInfo
import jobs.JobScheduler
import engine.Logger2
import mapping.ActionMapper
import messagebar.MessageBarController
import messagebar.VisibilityAdapter
import messagebar.VisibilityConsumer
import metricconfig.ConfigMessage
import metricconfig.Listener
import metricconfig.PrimaryValue
import metricconfig.SecondaryValue
import metricconfig.TertiaryValue
import metrics.ConfigWriter
import app.messagebar.MessageBarHideRunnable
import notifications.NotificationController
import notifications.NotificationData
import notifications.NotificationState
import app.order3.OrderPresenter
import panels.AnimatedPanel
import app.payment.ui.PaymentMethodPresenter
import app.order.PaymentMethodHolder
import app.booking.pricing.ServiceKey
import provider.WeakReferenceHolder
import push.PushTokenStore
import pushapi.PushTokenRequest
import remoteconfig.RemoteConfigSnapshot
import ride.RideViewModel
import scrolling.ButtonSmoothScroller
import session.SessionState
import app.config.ConfigHolder
import state.CollapsedState
import tasks.TaskResultAdapter
import tokens.TokenFormatter
import java.util.Collections
import java.util.Objects
import java.util.Optional
import java.util.concurrent.Callable
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.ThreadPoolExecutor

/**
 * Runnable that performs one of several deferred actions, selected by [taskType],
 * on the given [owner], [payload] and [extra].
 */
class DispatchTask : Runnable {

    /**
     * The meaning and required type of owner, payload and extra depend entirely on taskType; each
     * branch of run casts them differently, so all four must be chosen together.
     */
    val owner: Any?
    val payload: Any?
    val extra: Any?
    val taskType: Int

    /**
     * Logs a personalization assignment for the config key in payload at most once per distinct
     * choice: it reads the arm metadata and config values from the snapshot in extra, and logs
     * only when an analytics logger is still held and the choice differs from the one last
     * recorded for that key.
     */
    private fun logPersonalizationAssignment() {
        val holder = this.owner as ExperimentHolder
        val str = this.payload as String
        val container = this.extra as RemoteConfigSnapshot
        val experimentState = holder.state
        // The logger sits behind a weak-reference holder, so it may already be gone; in that case
        // nothing is logged and no choice is recorded.
        val analyticsLogger =
            (experimentState.analytics as WeakReferenceHolder).get() as AnalyticsLogger?
        if (analyticsLogger != null) {
            val armMetadata = container.personalizationMetadata
            // Both the metadata and the values must hold at least one entry; an empty snapshot on
            // either side ends the method silently.
            if (armMetadata.length() >= 1) {
                val arms = container.configValues
                if (arms.length() >= 1) {
                    val jsonObject = armMetadata.optJSONObject(str)
                    if (jsonObject != null) {
                        val choiceId = jsonObject.optString("choiceId")
                        // optString yields an empty string when choiceId is absent, so metadata
                        // without a choice id is skipped before anything is stored.
                        if (choiceId.isEmpty()) {
                            return
                        }
                        val currentAssignments =
                            experimentState.loggedChoices as MutableMap<String, String>
                        // The check and the store happen under the map's own lock, so two tasks
                        // for the same key and choice cannot both pass the equality test; for
                        // example, if "k" already maps to "c1", a second run with "c1" returns
                        // here and logs nothing, while "c2" replaces it and logs.
                        synchronized(currentAssignments) {
                            if (choiceId == currentAssignments[str]) {
                                return
                            }
                            currentAssignments[str] = choiceId
                        }
                        val bundle = Bundle()
                        bundle.putString("arm_key", str)
                        bundle.putString("arm_value", arms.optString(str))
                        bundle.putString(
                            "personalization_id",
                            jsonObject.optString("personalizationId")
                        )
                        // armIndex defaults to -1 when the metadata has no such field.
                        bundle.putInt("arm_index", jsonObject.optInt("armIndex", -1))
                        bundle.putString("group", jsonObject.optString("group"))
                        analyticsLogger.logEvent("fp", "personalization_assignment", bundle)
                        val bundle2 = Bundle()
                        bundle2.putString("_fpid", choiceId)
                        // The second event carries only the choice id and is sent after the
                        // assignment event, under the same "fp" origin.
                        analyticsLogger.logEvent("fp", "_fpc", bundle2)
                    }
                }
            }
        }
    }

    /**
     * Stores the slots without checking them; type mismatches surface only when run reaches the
     * matching cast.
     */
    constructor(owner: Any?, payload: Any?, extra: Any?, taskType: Int) {
        this.owner = owner
        this.payload = payload
        this.extra = extra
        this.taskType = taskType
    }

    /**
     * Waits for the job's cancelable result, drops the job from the scheduler if it is still the
     * registered one, and tells every listener whether it should be rescheduled.
     */
    private fun executeAndReschedule() {
        val jobScheduler = this.owner as JobScheduler
        val cancelableTask = this.payload as CancelableTask
        val jobInfo = this.extra as JobInfo
        // Defaults to true, so an interrupted wait or a failed computation still reports
        // reschedule = true.
        var booleanValue = true
        try {
            // get blocks the running thread until the task finishes; this is why the scheduler
            // lock is taken only afterwards, so other scheduler calls are not held up during the
            // wait.
            booleanValue = cancelableTask.get() as Boolean
        } catch (unused: InterruptedException) {
        } catch (unused2: ExecutionException) {
        }
        synchronized(jobScheduler.lock) {
            val specFor = JobIdentity.specFor(jobInfo.identity)
            val id: String = specFor.id
            // Identity comparison: the entry is removed only if this exact JobInfo is still mapped
            // to the id, so a newer job registered under the same id in the meantime stays in
            // place.
            if (jobScheduler.jobFor(id) === jobInfo) {
                jobScheduler.remove(id)
            }
            Logger2.get().debug(
                JobScheduler.TAG,
                "${JobScheduler::class.java.simpleName} $id executed; reschedule = $booleanValue"
            )
            // Listeners are notified while still holding the scheduler lock, so they observe the
            // map after removal and before any other scheduler change.
            for (listener in jobScheduler.listeners) {
                listener.onJobExecuted(specFor, booleanValue)
            }
        }
    }

    override fun run() {
        when (this.taskType) {
            0 -> {
                // Swaps observers: the previous one in payload, if any, is removed before extra
                // observes.
                val liveData: LiveData<Any?> = (this.owner as RideViewModel).liveData as MutableLiveData<Any?>
                // The previous observer may be null on the first swap; removing it first keeps it
                // from receiving updates alongside the new one.
                val previous = this.payload as StateObserver?
                if (previous != null) {
                    liveData.removeObserver(previous)
                }
                // observeForever is not tied to a lifecycle, so the extra observer keeps receiving
                // values until a later swap or explicit removal detaches it.
                liveData.observeForever(this.extra as StateObserver)
                return
            }

            1 -> {
                val emojiInitializer = this.owner as EmojiInitializer
                val emojiLoadListener = this.payload as EmojiLoadListener
                val threadPoolExecutor = this.extra as ThreadPoolExecutor
                try {
                    // find returns null when no emoji font provider exists; the thrown exception
                    // is caught below and routed to the listener like any other failure.
                    val find =
                        FontRequestProvider.find(emojiInitializer.context)
                            ?: throw RuntimeException("EmojiCompat font provider not available on this device.")
                    val holder = find.loader as FontRequestCallbackHolder
                    val emojiCompatConfig = holder as EmojiCompatConfig
                    // The executor is written under the config's lock so other code reading that
                    // field under the same lock sees the new value.
                    synchronized(emojiCompatConfig.lock) {
                        emojiCompatConfig.executor = threadPoolExecutor
                    }
                    (find.loader as FontRequestCallbackHolder).load(
                        EmojiLoadCallback(
                            emojiLoadListener,
                            threadPoolExecutor
                        )
                    )
                    // On success the executor stays alive; it is handed to the load callback
                    // together with the listener.
                    return
                } catch (th: Throwable) {
                    // Any failure, including the missing provider, reaches the listener, and the
                    // executor is shut down because nothing else will use it.
                    emojiLoadListener.onFailed(th)
                    threadPoolExecutor.shutdown()
                    return
                }
            }

            2 -> {
                val recyclerView = this.owner as RecyclerView
                val button = this.payload as Button
                val buttonViewHolder = this.extra as ButtonViewHolder
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                // Builds a smooth scroller and aims it at the holder's absolute adapter position,
                // which counts across all adapters if the view holder belongs to a concatenated
                // adapter.
                val scroller = ButtonSmoothScroller(
                    button.context,
                    0
                )
                // absoluteAdapterPosition is read when the task runs, not when it was posted, so
                // it reflects any list changes made in between.
                scroller.targetPosition = buttonViewHolder.absoluteAdapterPosition
                layoutManager.startSmoothScroll(scroller)
                return
            }

            3 -> {
                val recyclerView2 = this.owner as RecyclerView
                val button2 = this.payload as Button
                val buttonRecyclerPair = this.extra as ButtonRecyclerPair
                val layoutManager2 = recyclerView2.layoutManager as LinearLayoutManager
                // Same scrolling path as the previous branch, but the target position comes from a
                // button-recycler pair instead of a view holder.
                val scroller2 = ButtonSmoothScroller(
                    button2.context,
                    0
                )
                scroller2.targetPosition = buttonRecyclerPair.absoluteAdapterPosition
                layoutManager2.startSmoothScroll(scroller2)
                return
            }

            4 -> {
                val collapsableState = this.owner as CollapsedState
                val collapsableView = this.payload as View

                // A collapsed view is expanded over 500 ms through the helper; otherwise any
                // running animation is cancelled first so two height animations do not fight over
                // the same view.
                if (collapsableState.collapsed) {
                    AnimationHelper.expandView(collapsableView, 500)
                } else {
                    val running = collapsableView.animation
                    running?.cancel()
                    val height = collapsableView.height
                    val targetHeight = collapsableView.layoutParams.height
                    // The collapse animation is built from the view's measured height and its
                    // layout-params height, then given the same 500 ms duration as the expand
                    // path.
                    val collapse = ExpandCollapseAnimation(collapsableView, targetHeight, height, 1)
                    collapse.duration = 500
                    collapsableView.startAnimation(collapse)
                }
                // The arrow rotation is chosen from the state after the toggle; for example,
                // collapsed = true expands the view, the new state is false, and the 180-to-0
                // rotation plays.
                val collapsed = !collapsableState.collapsed
                val view2 = this.extra as View

                val anim = AnimationUtils.loadAnimation(
                    view2.context,
                    if (collapsed) R.anim.roate0_180 else R.anim.roate180_0
                )

                view2.startAnimation(anim)
                // xor with true flips the flag, matching the value computed into collapsed above.
                collapsableState.collapsed = collapsableState.collapsed xor true
                return
            }

            5 -> {
                val service = this.payload as FirebaseCloudMessagingService
                val str = this.extra as String
                val store = this.owner as PushTokenStore
                // The token is formatted with the push-service prefix before comparison, so the
                // stored value and the new one are compared in the same form.
                val tokenSubmission = store.sessionFor(service)

                val formatted = TokenFormatter.format("com.firebase.push", str)
                // A request is sent only when the formatted token differs from the stored one
                // (Objects.equals also handles a null stored token); an unchanged token causes no
                // network call.
                if (!Objects.equals(formatted, tokenSubmission.firebaseSession.pushToken)) {
                    val session = tokenSubmission.firebaseSession
                    // The new token is stored on the session before the request is sent, so a
                    // repeat of this task with the same token skips the request.
                    session.pushToken = formatted
                    val request = PushTokenRequest()
                    request.token = formatted
                    session.send(ApiRequest(request, null, null))
                }
                // The store is saved whether or not the token changed.
                store.save(service)
                return
            }

            6 -> {
                // Passes the session manager, context and extra straight through, with no checks
                // in this branch.
                SessionManager.b(
                    this.owner as SessionManager,
                    this.payload as Context,
                    this.extra as V5.a_2
                )
                return
            }

            7 -> {
                val cameraController = this.owner as CameraController
                val cameraPreview = this.payload as CameraPreview
                // The pending callback is read from a reference that may already be empty; when
                // present it receives the camera in extra, which may itself be null.
                val pendingCallback = cameraController.pendingCallback.get()
                if (pendingCallback != null) {
                    pendingCallback.invoke(this.extra as Camera?)
                }
                // Clearing the reference after the call means a later run of this branch does not
                // invoke the same callback again.
                cameraController.pendingCallback.clear()
                val container = cameraController.container
                // All existing children are removed before the preview is added, so the container
                // holds only the new preview.
                container.removeAllViews()
                container.addView(cameraPreview)
                return
            }

            8 -> {
                val callable = this.owner as Callable<*>
                val executor = this.payload as Executor
                val taskCompletionSource = this.extra as TaskCompletionSource<Any?>

                try {
                    (callable.call() as Task<*>)
                        .continueWith(executor, TaskResultAdapter(4, taskCompletionSource))
                } catch (e2: Exception) {
                    // A throwing callable, including a result that is not a Task and fails the
                    // cast, completes the source exceptionally instead of propagating out of run.
                    taskCompletionSource.setException(e2)
                }
                return
            }

            9 -> {
                val configWriter = this.owner as ConfigWriter
                val newBuilder = ConfigMessage.newBuilder()
                // copyOnWrite is called before the builder's instance is mutated directly by the
                // static setter, so the write goes into the builder's own message; the same
                // sequence is repeated for the secondary and tertiary fields below.
                newBuilder.copyOnWrite()
                ConfigMessage.setPrimary(
                    newBuilder.instance as ConfigMessage,
                    this.payload as PrimaryValue
                )
                // The writer receives the whole builder with just one field set, plus the listener
                // from extra.
                configWriter.write(newBuilder, this.extra as Listener)
                return
            }

            10 -> {
                val configWriter2 = this.owner as ConfigWriter
                val newBuilder2 = ConfigMessage.newBuilder()
                newBuilder2.copyOnWrite()
                ConfigMessage.setSecondary(
                    newBuilder2.instance as ConfigMessage,
                    this.payload as SecondaryValue?
                )
                configWriter2.write(newBuilder2, this.extra as Listener)
                return
            }

            11 -> {
                val configWriter3 = this.owner as ConfigWriter
                val newBuilder3 = ConfigMessage.newBuilder()
                newBuilder3.copyOnWrite()
                ConfigMessage.setTertiary(
                    newBuilder3.instance as ConfigMessage,
                    this.payload as TertiaryValue
                )
                configWriter3.write(newBuilder3, this.extra as Listener)
                return
            }

            12 -> {
                logPersonalizationAssignment()
                return
            }

            // Passes the owner, context and intent straight through.
            13 -> {
                AFb1rSDK.a(
                    this.owner as AFb1rSDK,
                    this.payload as Context,
                    this.extra as Intent
                )
                return
            }

            // Passes the owner, throwable and message string straight through.
            14 -> {
                AFd1bSDK.d(
                    this.owner as AFd1bSDK,
                    this.payload as Throwable,
                    this.extra as String
                )
                return
            }

            // Passes the owner, its companion object and the runnable straight through.
            15 -> {
                AFi1cSDK.a(
                    this.owner as AFi1cSDK,
                    this.payload as AFi1lSDK,
                    this.extra as Runnable
                )
                return
            }

            16 -> {
                val intent = this.payload as Intent
                val taskCompletionSource2 = this.extra as TaskCompletionSource<Any?>
                val googleSdk = this.owner as EnhancedIntentService

                try {
                    // The finally block completes the task source with a null result even when
                    // handling the intent throws; the exception still propagates out of run
                    // afterwards.
                    googleSdk.handleIntent(intent)
                } finally {
                    taskCompletionSource2.setResult(null)
                }
                return
            }

            17 -> {
                val orderStream = (this.owner as OrderPresenter).orderModel
                // A null service key is published as an empty Optional rather than null.
                orderStream.vehicle.publish(Optional.ofNullable(this.payload as ServiceKey?))

                var details = orderStream.options
                val paymentMethodHolder = this.extra as PaymentMethodHolder?

                val tmp = if (paymentMethodHolder != null) listOf(paymentMethodHolder) else null

                // The options stream always receives a fresh list with zero or one holder; for
                // example, a null extra publishes an empty list and a non-null one publishes a
                // single-element list.
                var paymentMethodHolders = ArrayList<PaymentMethodHolder>(
                    tmp ?: emptyList()
                )
                details.publish(paymentMethodHolders)
                return
            }

            18 -> {
                // The notification state decides whether the dialog can be closed; it is applied
                // after the type-specific builder is set up.
                val closable = (this.owner as NotificationState).closable

                val controller = this.payload as DialogController
                val dialog = this.extra as DialogInfo?

                if (dialog != null) {
                    controller.dismissCurrent()
                    controller.current = dialog
                    val listener = controller.listener
                    val arg = controller.manager
                    val context = controller.context

                    val dialogBuilder: DialogBuilder
                    // The builder type and the actions the controller tracks depend on the
                    // dialog's runtime type; an unrecognized type throws after the previous dialog
                    // has already been dismissed and current replaced.
                    if (dialog is ButtonDialogInfo) {
                        val buttonDialogInfo = dialog as ButtonDialogInfo
                        dialogBuilder = DialogBuilder(context, arg, listener)
                        dialogBuilder.applyTitle(buttonDialogInfo.title)
                        val action = buttonDialogInfo.action
                        dialogBuilder.setAction(action.action)
                        // For a button dialog the controller's actions are derived from the single
                        // action by the mapper.
                        controller.actions = ActionMapper.map(action)

                    } else if (dialog is ChoiceDialogInfo) {
                        val choiceDialogInfo = dialog as ChoiceDialogInfo
                        dialogBuilder = DialogBuilder(
                            context,
                            R.style.ChoiceDialog,
                            R.layout.dialog_choice,
                            arg,
                            listener
                        )
                        // The icon is applied only when the dialog has one and the layout contains
                        // an icon view.
                        choiceDialogInfo.icon?.also { icon ->
                            dialogBuilder.view?.findViewById<ImageView>(R.id.icon)?.also {
                                ButtonElement(it as View).setIcon(icon)
                            }
                        }
                        dialogBuilder.applyTitle(choiceDialogInfo.title)
                        // The title text view is cleared with a null binding, and the message goes
                        // into its own text view.
                        dialogBuilder.view?.findViewById<TextView>(R.id.dialog_title)?.also {
                            DialogBuilder.bindText(it, null)
                        }
                        dialogBuilder.view?.findViewById<TextView>(R.id.dialog_message)?.also {
                            DialogBuilder.bindText(it, choiceDialogInfo.message)
                        }
                        val cancel = choiceDialogInfo.cancel
                        val action2 = cancel?.action
                        // A cancel action shows the cancel icon and wires its click to the builder
                        // and that action; without one, the icon is hidden with GONE so it takes
                        // no space.
                        if (action2 != null) {
                            dialogBuilder.cancelAction = action2
                            dialogBuilder.setCancelable(true)
                            dialogBuilder.view?.findViewById<ImageView>(R.id.cancel)?.also {
                                it.setOnClickListener(
                                    ClickHandler(
                                        DispatchConsumer(
                                            1,
                                            dialogBuilder,
                                            action2
                                        )
                                    )
                                )
                                it.setVisibility(View.VISIBLE)
                            }
                        } else {
                            val imageView: ImageView? =
                                dialogBuilder.view?.findViewById(R.id.cancel)
                            imageView?.setVisibility(View.GONE)
                        }

                        val actions = choiceDialogInfo.actions
                        // Buttons are built from the actions before the cancel action is appended,
                        // so cancel is not a button but still ends up in the controller's action
                        // list.
                        dialogBuilder.setButtons(
                            actions.map { it.action }
                        )
                        if (cancel != null) {
                            (actions as MutableList<DialogAction>).add(cancel)
                        }
                        controller.actions = actions

                    } else if (dialog is InputDialogInfo) {
                        val inputDialogInfo = dialog as InputDialogInfo
                        val inputDialogBuilder =
                            InputDialogBuilder(context, arg, listener)
                        dialogBuilder = inputDialogBuilder
                        val inputView = inputDialogBuilder.inputView
                        // The controller keeps the input value, and the view is seeded from that
                        // stored copy.
                        controller.inputValue = inputDialogInfo.value
                        inputView.setValue(controller.inputValue)
                        inputView.setPlaceholder(inputDialogInfo.hint)

                        val regex = inputDialogInfo.regex
                        // An empty regex string means no pattern is set on the input view.
                        if (regex.isNotEmpty()) {
                            inputView.setRegex(regex)
                        }

                        // The dialog's input type is narrowed to Int before mapping to an input
                        // type.
                        inputView.setInputType(
                            InputTypes.toInputType(inputDialogInfo.inputType.toInt())
                        )
                        // Input changes are reported back to the controller through a consumer
                        // created with the code 15.
                        inputView.listener = SwitchConsumer(controller, 15)

                        controller.configure(dialogBuilder, inputDialogInfo)

                    } else if (dialog is MessageDialogInfo) {
                        val messageDialogInfo = dialog as MessageDialogInfo
                        dialogBuilder = DialogBuilder(context, arg, listener)
                        dialogBuilder.applyTitle(messageDialogInfo.title)
                        controller.configure(dialogBuilder, messageDialogInfo)
                    } else {
                        throw IllegalDialogInfoException("No such dialog info type")
                    }

                    if (!closable) {
                        dialogBuilder.closable = false
                    }
                    // Every dialog is made non-cancelable here, after the type-specific setup
                    // above.
                    dialogBuilder.setCancelable(false)
                    dialogBuilder.setDialogId(dialog.id)

                    // Show and dismiss listeners both receive the controller and this dialog info,
                    // so callbacks can tell which dialog they belong to.
                    dialogBuilder.setOnShowListener(
                        ShowListener(
                            closable,
                            controller,
                            dialog
                        )
                    )
                    dialogBuilder.setOnDismissListener(
                        DismissListener(
                            controller,
                            dialog
                        )
                    )
                    dialogBuilder.present()
                    // The controller keeps the builder only after present returns; if present
                    // throws, the previous reference remains.
                    controller.dialog = dialogBuilder
                }
                return
            }

            19 -> {
                val data = this.extra as NotificationData
                val text = data.text
                // The hide runnable is created up front, but it is only scheduled when there is
                // text to show.
                val messageBarHideRunnable =
                    MessageBarHideRunnable(
                        this.owner as NotificationController,
                        0
                    )
                val messageBarController = this.payload as MessageBarController
                // duration goes to the visibility consumer, while durationMillis sets the delay
                // before the bar is hidden.
                val intValue = data.duration
                val container = messageBarController.container
                if (text != null) {
                    var consumer = VisibilityConsumer(intValue, 0, messageBarController)
                    val coordinatorLayout = container.coordinator
                    val inflate = LayoutInflater.from(coordinatorLayout.context)
                        .inflate(R.layout.message_bar, coordinatorLayout, false)
                    val messageBottomBarLayout: MessageBottomBarLayout =
                        inflate as MessageBottomBarLayout
                    messageBottomBarLayout.setText(text)
                    messageBottomBarLayout.setSuccess(data.success)
                    // Any earlier scheduled hide is cancelled first, so a new message is not
                    // removed early by the previous message's timer.
                    val pendingHide = container.pending
                    if (pendingHide != null) {
                        container.handler().removeCallbacks(pendingHide)
                        container.pending = null
                    }
                    // The new hide runnable is stored before posting so a later call can find and
                    // cancel it.
                    container.pending = messageBarHideRunnable
                    container.handler().postDelayed(
                        messageBarHideRunnable, data.durationMillis
                    )
                    val animatedPanel2 = AnimatedPanel(
                        coordinatorLayout, messageBottomBarLayout, true
                    )
                    // Both adapters wrap the same consumer and differ only in their numeric code,
                    // then are passed to show with the new panel.
                    val visibilityAdapter1: VisibilityAdapter = VisibilityAdapter(consumer, 2)
                    val visibilityAdapter2: VisibilityAdapter = VisibilityAdapter(consumer, 3)
                    container.animator.show(
                        animatedPanel2,
                        visibilityAdapter1,
                        visibilityAdapter2
                    )
                } else {
                    // Null text means hide now: the pending timer is cancelled so it does not fire
                    // later, then the bar is hidden at once.
                    val pendingHide2 = container.pending
                    if (pendingHide2 != null) {
                        container.handler().removeCallbacks(pendingHide2)
                        container.pending = null
                    }
                    container.animator.hide()
                }
                return
            }

            20 -> {
                executeAndReschedule()
                return
            }

            21 -> {
                val orderStream2 = (this.owner as PaymentMethodPresenter).arguments
                val details3: List<*>
                val stateDetails = orderStream2.extras
                val values = this.payload as Collection<*>?
                details3 = values?.let { ArrayList(it) } ?: Collections.emptyList<Any>()
                stateDetails.publish(details3)

                val paymentOptions = orderStream2.options

                // The options list always has exactly one element, the extra value itself, which
                // is kept even when it is null.
                val list = listOf(this.extra as PaymentMethodHolder?)
                val paymentMethodHolderList = ArrayList<PaymentMethodHolder?>(
                    list
                )
                paymentOptions.publish(paymentMethodHolderList)
                return
            }

            22 -> {
                val config = (this.owner as SessionState).loggedIn
                // The config is marked pending only when no user is logged in; a logged-in session
                // leaves it unchanged.
                if (!config) {
                    val configHolder = this.extra as ConfigHolder
                    configHolder.config.pending = true
                }
                return
            }

            23 -> {
                val executorHolder = (this.owner as ComponentHolder).holder
                // The runner is added to the listener set and mapped to its executor; putting the
                // same runner again replaces the mapped executor, which may be null.
                val threadRunner = this.extra as ThreadRunner
                (executorHolder.listeners as HashSet<ThreadRunner>).add(threadRunner)
                (executorHolder.executors as ArrayMap<ThreadRunner, Executor?>).put(
                    threadRunner,
                    this.payload as Executor?
                )
                return
            }

            else -> {
                // Every code without its own branch, including negative ones, forwards the capture
                // request, session and surface here.
                CaptureHelper.dispatchSurfacePrepared(
                    (this.owner as CaptureConfig).request,
                    this.payload as CameraCaptureSession,
                    this.extra as Surface
                )
                return
            }
        }
    }
}
