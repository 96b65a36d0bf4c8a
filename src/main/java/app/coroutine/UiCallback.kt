/*
 * Packs many unrelated one-argument callbacks into a single Function1: kind picks a branch of
 * invoke, receiver carries the object that branch captured, and param is the value the callback is
 * called with. Each branch casts both to the types it expects, then either acts for its side
 * effects and returns Unit or builds and returns a value such as a drawable, a view pairing or a
 * descriptor string. The suppression above lets branches reach library members that are not
 * public.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.coroutine

import app.analytics.FirebaseAnalyticsEventPublisher
import app.chat.MessageType
import app.design.ColorScheme
import app.lifecycle.Disposer
import app.option.Option
import app.passenger.ui.ButtonRecyclerPair
import app.passenger.ui.ButtonViewHolder
import app.passenger.ui.StatusTextHolder
import app.picker.OptionPicker
import app.pix.TextRecyclerPair
import app.transactions.ChipRecyclerPair

import android.app.PendingIntent
import android.graphics.drawable.GradientDrawable
import android.text.method.TransformationMethod
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import androidx.activity.result.IntentSenderRequest
import androidx.datastore.core.Final
import androidx.datastore.core.SingleProcessDataStore
import androidx.recyclerview.widget.RecyclerView
import androidx.work.JobListenableFuture

import com.canhub.cropper.CropImageActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.RemoteMessage
import com.lanviren.taxi.android.presentation.TransactionsActivity
import com.lanviren.taxi.android.presentation.auth.AuthActivity
import com.lanviren.taxi.android.presentation.pix.PixDetailsActivity
import com.lanviren.taxi.android.presentation.view.ViewImageActivity
import com.lanviren.taxi.design.customviews.chip.ImageTextChip
import com.lanviren.taxi.passenger.R
import com.lanviren.taxi.passenger.view.CustomerBonusForDriverActivity
import com.lanviren.taxi.passenger.view.PassengerDefaultTipActivity
import com.lanviren.taxi.passenger.view.PassengerMainActivity
import com.lanviren.taxi.passenger.view.PassengerOrderSummaryActivity
import com.lanviren.taxi.passenger.view.PassengerSelectOnMapActivity
import com.lanviren.taxi.passenger.view.PassengerTripActivity
import com.stripe.android.stripecardscan.cardscan.CardScanActivity
import com.stripe.android.stripecardscan.scanui.CancellationReason

import io.reactivex.rxjava3.subjects.PublishSubject

import java.util.concurrent.CancellationException

import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptorImpl
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.internal.AbstractJsonTreeEncoder

class UiCallback(
    private val receiver: Any?,
    private val kind: Int
) : Function1<Any?, Any?> {
    /**
     * Kind and receiver must be paired by whoever builds this; a receiver or param of another type
     * than its branch expects makes the cast throw ClassCastException.
     */
    override fun invoke(param: Any?): Any? = when (kind) {
        // Kind 0 runs when a data store's work ends: a non-null throwable is published downstream
        // as Final so collectors see the failure, and in either case the file path leaves the
        // shared active-files set, under the lock that guards it.
        0 -> {
            val throwable: Throwable? = param as Throwable?
            if (throwable != null) (receiver as SingleProcessDataStore<Any?>).downstreamFlow.value = Final(throwable)
            val store = receiver as SingleProcessDataStore<*>
            synchronized(SingleProcessDataStore.activeFilesLock) {
                SingleProcessDataStore.activeFiles.remove(store.file.absolutePath)
            }
            Unit
        }
        // Kinds 1 to 3 attach the captured listener or transformation to the EditText passed in; a
        // null receiver clears it.
        1 -> {
            val editText: EditText = param as EditText
            editText.onFocusChangeListener = receiver as View.OnFocusChangeListener?
            Unit
        }
        2 -> {
            val editText: EditText = param as EditText
            editText.setOnTouchListener(receiver as View.OnTouchListener?)
            Unit
        }
        3 -> {
            val textView: TextView = param as EditText
            textView.transformationMethod = receiver as TransformationMethod?
            Unit
        }
        // Kind 4 returns a new rectangle filled with the colour in param; GradientDrawable reads
        // cornerRadii as x and y pairs for the four corners, so receiver needs eight values.
        4 -> {
            val gradientDrawable: GradientDrawable = GradientDrawable()
            gradientDrawable.shape = GradientDrawable.RECTANGLE
            val color: Int = (param as Number).toInt()
            gradientDrawable.setColor(color)
            val floatArray: FloatArray = receiver as FloatArray
            gradientDrawable.cornerRadii = floatArray
            gradientDrawable
        }
        // Kinds 5, 9, 10 and 12 take param as pixels and set it as a view's top padding, keeping
        // the other three paddings.
        5 -> {
            val param: Int = (param as Number).toInt()
            receiver as ViewImageActivity
            val sensorsLayout = receiver.findViewById<View>(R.id.sensors_suggestion_layout)
            sensorsLayout.setPadding(
                sensorsLayout.paddingLeft,
                param,
                sensorsLayout.paddingRight,
                sensorsLayout.paddingBottom
            )
            Unit
        }
        // Kinds 6, 7 and 27 pair the given view with a RecyclerView held in a Lazy; reading value
        // creates it on first use.
        6 -> {
            val param: Button = param as Button
            receiver as CustomerBonusForDriverActivity
            val f: Lazy<RecyclerView> = receiver.listViewLazy

            ButtonViewHolder(param, f.value)
        }
        7 -> {
            val param: Button = param as Button
            receiver as PassengerDefaultTipActivity
            val f = receiver.lazyComponent0 as Lazy<RecyclerView>
            ButtonRecyclerPair(param, f.value)
        }
        // Kind 8 offsets the drawer by param plus a dimension resource and the toolbar by param
        // alone: with param 60 and a 16-pixel dimension, the drawer gets top padding 76 and the
        // toolbar 60.
        8 -> {
            val param: Int = (param as Number).toInt()
            receiver as PassengerMainActivity
            val layoutDrawer: View = receiver.findViewById(R.id.layout_drawer)
            layoutDrawer.setPadding(
                layoutDrawer.paddingLeft,
                param + receiver.resources.getDimensionPixelSize(R.dimen.sensors_suggestion_top_margin),
                layoutDrawer.paddingRight,
                layoutDrawer.paddingBottom
            )
            val my_toolbar: View = receiver.findViewById(R.id.my_toolbar)
            my_toolbar.setPadding(
                my_toolbar.paddingLeft,
                param,
                my_toolbar.paddingRight,
                my_toolbar.paddingBottom
            )
            Unit
        }
        9 -> {
            val param: Int = (param as Number).toInt()
            receiver as PassengerOrderSummaryActivity
            val container: View = receiver.findViewById(R.id.container)
            container.setPadding(
                container.paddingLeft,
                param,
                container.paddingRight,
                container.paddingBottom
            )
            Unit
        }
        10 -> {
            val param: Int = (param as Number).toInt()
            receiver as PassengerSelectOnMapActivity
            val container: View = receiver.findViewById(2131362701)
            container.setPadding(
                container.paddingLeft,
                param,
                container.paddingRight,
                container.paddingBottom
            )
            Unit
        }
        // Kind 11 picks one colour from the context's ColorScheme by message type and applies it
        // to both text views, so the two lines always match.
        11 -> {
            val param = param as MessageType
            val holder = receiver as StatusTextHolder
            val font = ColorScheme.holder.get(holder.root.context)
            val color = when (param) {
                MessageType.OnDriverAccept -> font.palette.color(1)
                MessageType.ChatTalkNow -> font.palette.color(9)
                MessageType.ChatClicked -> font.accentColor()
                MessageType.Other -> font.textColor()
            }

            holder.primaryText.setTextColor(color)
            holder.secondaryText.setTextColor(color)
            Unit
        }
        12 -> {
            val param: Int = (param as Number).toInt()
            receiver as PassengerTripActivity

            val topView: View = receiver.findViewById(2131362981)
            topView.setPadding(
                topView.paddingLeft,
                param,
                topView.paddingRight,
                topView.paddingBottom
            )

            val myCoordinatorLayout: View = receiver.findViewById(R.id.myCoordinatorLayout)
            val marginParams: ViewGroup.MarginLayoutParams =
                myCoordinatorLayout.layoutParams as ViewGroup.MarginLayoutParams
            // The margin is added to, not replaced, so each call grows it: two calls with 24 raise
            // the top margin by 48.
            marginParams.topMargin += param
            myCoordinatorLayout.layoutParams = marginParams

            val layoutDrawer: View = receiver.findViewById(R.id.layout_drawer)
            layoutDrawer.setPadding(
                layoutDrawer.paddingLeft,
                param + receiver.resources.getDimensionPixelSize(R.dimen.sensors_suggestion_top_margin),
                layoutDrawer.paddingRight,
                layoutDrawer.paddingBottom
            )
            Unit
        }
        // Kind 13 logs analytics for a received push message, with the event prefix chosen by
        // whether its data has a push_tag key.
        13 -> {
            val param: FirebaseAnalytics = param as FirebaseAnalytics
            receiver as RemoteMessage
            var string: String = if (receiver.data.containsKey("push_tag")) {
                "DEV_FCM_Silent_"
            } else {
                "DEV_FCM_"
            }
            FirebaseAnalyticsEventPublisher.logEvent(param, string, "Received")
            val sendTime: Long = System.currentTimeMillis()
            val sentTime: Long = receiver.sentTime
            // The delay is in milliseconds, the unit of both currentTimeMillis and sentTime.
            val durationSeconds = sendTime - sentTime
            // Delays under 10000 log nothing more; longer ones take the first band whose bound
            // they are below, so 12000 gives Throttled_10_sec and 90000 gives Throttled_1_min.
            if (durationSeconds >= 10000) {
                FirebaseAnalyticsEventPublisher.logEvent(
                    param,
                    string,
                    if (durationSeconds < 15000) {
                        "Throttled_10_sec"
                    } else if (durationSeconds < 60000) {
                        "Throttled_15_sec"
                    } else if (durationSeconds < 180000) {
                        "Throttled_1_min"
                    } else if (durationSeconds < 600000) {
                        "Throttled_3_min"
                    } else if (durationSeconds < 1800000) {
                        "Throttled_10_min"
                    } else {
                        "Throttled_30_min"
                    }
                )
            }
            // RemoteMessage gives normal priority a larger constant than high, so a larger
            // delivered value means the message arrived at lower priority than it was sent with.
            if (receiver.priority > receiver.originalPriority) {
                FirebaseAnalyticsEventPublisher.logEvent(param, string, "Deprioritized")
            }
            Unit
        }
        // Kind 14 ignores param and resumes the captured continuation with Unit.
        14 -> {
            val param: Unit = Unit
            receiver as CancellableContinuation<Unit>
            receiver.resume(param)
            param
        }
        // Kind 15 resets the stored option to the default before selecting param, so select runs
        // against the default rather than the previous choice.
        15 -> {
            val param: Option = param as Option
            receiver as OptionPicker
            receiver.pickerState.option = OptionPicker.DEFAULT_OPTION
            receiver.select(param)
            Unit
        }
        16 -> {
            receiver as Disposer
            receiver.dispose()
            Unit
        }
        17 -> {
            // Kind 17 emits param to the subject's current subscribers; PublishSubject does not
            // replay it to later ones.
            receiver as PublishSubject<Any?>
            receiver.onNext(param)
            Unit
        }
        18 -> {
            receiver as CropImageActivity
            receiver.setResultCancel()
            Unit
        }
        // Kinds 19 and 21 describe element param as its name and serial name, for example "id:
        // kotlin.Int"; an index outside the element lists throws.
        19 -> {
            val param: Int = (param as Number).toInt()
            receiver as SerialDescriptorImpl
            "${receiver.elementNames[param]}: ${receiver.elementDescriptors[param].serialName}"
        }
        // Kind 20 copies the object serializer's annotations into the descriptor being built.
        20 -> {
            param as ClassSerialDescriptorBuilder
            receiver as ObjectSerializer<*>
            param.annotations = receiver._annotations
            Unit
        }
        21 -> {
            val param: Int = (param as Number).toInt()
            receiver as PluginGeneratedSerialDescriptor
            "${receiver.names[param]}: ${receiver.getElementDescriptor(param).serialName}"
        }
        // Kind 22 runs the captured function and drops its result.
        22 -> {
            receiver as Function0<*>
            receiver.invoke()
            Unit
        }
        // Kind 23 stores param under the encoder's current tag; kind 24 instead captures it in a
        // ref for the enclosing code to read afterwards.
        23 -> {
            receiver as AbstractJsonTreeEncoder
            receiver.putElement(receiver.currentTag, param as JsonElement)
            Unit
        }
        24 -> {
            receiver as Ref.ObjectRef<JsonElement>
            receiver.element = param as JsonElement
            Unit
        }
        // Kind 25 completes the wrapped future from a job's outcome: cancellation cancels it with
        // interruption allowed, other failures set their cause if there is one, else the throwable
        // itself, and null requires the future already done, throwing IllegalArgumentException
        // otherwise.
        25 -> {
            val param: Throwable? = param as Throwable?
            val receiver = receiver as JobListenableFuture<*>
            param?.let {
                when (it) {
                    is CancellationException -> receiver.underlying.cancel(true)
                    else -> receiver.underlying.setException(it.cause ?: it)
                }
            } ?: run {
                require(receiver.underlying.isDone)
            }
            Unit
        }
        // Kind 26 blocks the calling thread until the cancel stat is tracked, then tells the
        // listener the reason was Back and closes the scanner, so the stat is recorded before
        // either.
        26 -> {
            receiver as CardScanActivity
            runBlocking { receiver.scanStat.trackResult("user_canceled") }
            receiver.resultListener.userCanceled(CancellationReason.Back)
            receiver.closeScanner()
            Unit
        }
        27 -> {
            val viewHolder: ImageTextChip = param as ImageTextChip
            receiver as TransactionsActivity
            val dynamicListView: RecyclerView = receiver.listViewLazy.value
            ChipRecyclerPair(viewHolder, dynamicListView)
        }
        // Kind 28 launches the PendingIntent; a null one makes param!! throw NullPointerException,
        // which the catch logs like any launch failure.
        28 -> {
            val param: PendingIntent? = param as PendingIntent?
            receiver as AuthActivity
            try {
                val intentSenderRequest: IntentSenderRequest = IntentSenderRequest.Builder(param!!).build()
                receiver.intentSenderLauncher.launch(intentSenderRequest)
            } catch (e: Exception) {
                receiver.logger.error("Launching the PendingIntent for select phone number failed", e)
            }
            Unit
        }
        else -> {
            // Every kind not matched above, negative ones included, lands here and pairs a
            // TextView with the receiver's list view.
            receiver as PixDetailsActivity
            val dynamicListView: RecyclerView = receiver.keyTypeListView
            TextRecyclerPair(param as TextView, dynamicListView)
        }
    }
}
