/*
 * Implements many single-method callback interfaces in one class, so one instance can be passed
 * wherever any of them is expected. Each method switches on kind, and its else branch covers every
 * kind not listed. The apply branches turn place, directions, geocoding, settings and pair values
 * into Rx Maybe or Single results or plain values. The test branches filter optionals and gates,
 * bind and visit fill view holders, and subscribe bridges the messaging token task into a Single.
 * A kind that does not match the value's type fails with a ClassCastException at the cast.
 */
package app.adapter

import avatars.AvatarSource
import app.fare.HeaderListItem
import gates.Gate
import gates.GateConfig
import gates.GateType
import gates.PayGate
import geocoding.GeocodingResponse
import grouping.GroupFunction
import app.dispatch8.ObservableResultMapper
import grouping.MembershipPredicate
import handlers.EmitterListener
import app.passenger.ui.ImageViewHolder
import app.passenger.ui.PlaceViewHolder
import holders.StopViewHolder
import app.passenger.ui.TwoButtonViewHolder
import json.ReportJson
import paging.ItemPage
import places.DirectionsResponse
import places.PlaceDetailsResponse
import places.PlaceResponse
import places.PlacesResponse
import providers.ValueSource
import registry.KeyResolver
import reporting.ReportPayload
import results.LoadedResult
import routing.Route
import app.section.ComparableItem
import section.ItemBinder
import section.ItemHolder
import section.SectionHolder
import app.section.SectionVisitor
import selection.SelectionEntry
import settings.Settings
import suggestions.Suggestion
import app.tracking.SingletonHolder
import common.CollectionUtils
import pairs.ValuePair
import widgets.AvatarLoader
import widgets.TextElement
import app.common.Wrapper

import com.google.firebase.messaging.reporting.MessagingClientEventExtension as ClientEvent

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.ProtoEncoderDoNotUse

import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.core.SingleOnSubscribe
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Predicate
import io.reactivex.rxjava3.internal.operators.maybe.MaybeEmpty
import io.reactivex.rxjava3.observables.GroupedObservable

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.nio.charset.Charset
import java.util.Optional

// One class holding several small callbacks; kind selects which one runs.
class CallbackAdapter(val kind: Int) : ItemBinder, Continuation<Any?, Any?>, SuccessContinuation<Any?, Any?>, Function<Any, Any>, Predicate<Any>, SectionVisitor, BiFunction<Any, Any, Any>, KeyResolver, SingleOnSubscribe<Any>, ValueSource {
    /**
     * Ignores the key and returns the same singleton for every key, including null.
     */
    override fun fallback(key: String?): Any? = SingletonHolder.INSTANCE

    override fun subscribe(emitter: SingleEmitter<Any>) {
        // Returns at once; the Single signals only when the token task completes and the emitter
        // handed to EmitterListener is called.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(EmitterListener(emitter, 5))
    }

    /**
     * Kinds other than 3 treat value as a Gate and accept only pay gates, which is what makes kind
     * 21's cast to PayGate hold.
     */
    override fun test(value: Any): Boolean = when (kind) {
        // An empty optional is rejected before get() runs; kind 4 below calls get() without a
        // presence check, so it needs input that passed this test.
        3 -> (value as Optional<*>).run { isPresent && get() is LoadedResult }
        else -> (value as Gate).type == GateType.PAY_GATE
    }

    override fun apply(value: Any): Any = when (kind) {
        // Keeps the throwable as the cause and returns a failed Maybe instead of throwing.
        2 -> Maybe.error<Any>(Exception("Error on geocoding on android platform.", value as Throwable))
        // Throws NoSuchElementException on an empty optional.
        4 -> (value as Optional<*>).get() as LoadedResult
        9 -> {
            val event = value as ClientEvent
            val stream = ByteArrayOutputStream()
            try {
                ProtoEncoderDoNotUse.encode(event, stream)
            } catch (e: IOException) {
                // the stream is in memory; whatever was written is returned
            }
            stream.toByteArray()
        }
        // Encodes the payload to a string first, then to UTF-8 bytes.
        10 -> ReportJson.encoder.encode(value as ReportPayload).toByteArray(Charset.forName("UTF-8"))
        // A null result becomes an empty Maybe, so downstream completes without an item instead of
        // failing.
        11 -> (value as PlaceResponse).result.let { if (it != null) Maybe.just(it) else MaybeEmpty.INSTANCE }
        // Unlike kind 11, a missing result here is an error, not an empty completion.
        12 -> (value as PlaceDetailsResponse).result.let { if (it != null) Single.just(it) else Single.error<Any>(RuntimeException("Nearby place details has not been found.")) }
        13 -> (value as PlacesResponse).results.let { if (it != null) Maybe.just(it) else MaybeEmpty.INSTANCE }
        // Each route is wrapped in Route in a list presized to routes.size; for example, 3 routes
        // give a 3-element list.
        14 -> (value as DirectionsResponse).routes.let { routes ->
            if (routes != null) Single.just(routes.mapTo(ArrayList(routes.size)) { Route(it) })
            else Single.error<Any>(RuntimeException("Routes has not been found."))
        }
        // Yields the first result, or an empty Maybe when results is null or an empty list.
        17 -> Maybe.fromOptional(Optional.ofNullable((value as GeocodingResponse).results?.firstOrNull()))
        19 -> ItemPage(value as List<*>)
        21 -> value as PayGate
        // A null primaryValue gives Optional.empty rather than an error.
        22 -> Optional.ofNullable(((value as Wrapper).value as Settings).primaryValue)
        23 -> Optional.ofNullable(((value as Wrapper).value as Settings).secondaryValue)
        25 -> (value as SelectionEntry).secondary
        26 -> {
            // maps each element of the group, collects the results, then combines them with the group
            val group = value as GroupedObservable<Any?, Any?>
            // Kind 29 reaches the else branch of this method, so each element is cast to
            // SelectionEntry and replaced by its primary.
            val mapped = group.map(CallbackAdapter(29) as Function<Any?, Any>)
            val flattened = mapped.flatMapSingle<Any>(GroupFunction(0))
            val collected = flattened.toMap<Any, Any>(GroupFunction(1), GroupFunction(2))
            // toMap yields a Single of the whole map, so this branch returns a Single, not an
            // Observable.
            collected.map(ObservableResultMapper(group, 0))
        }

        27 -> (value as ValuePair).first as GateConfig
        28 -> (value as ValuePair).second as MutableMap<*, *>
        else -> (value as SelectionEntry).primary
    }

    /**
     * Only the else branch exists; it keeps the elements of left that pass MembershipPredicate
     * built over right.
     */
    override fun apply(left: Any, right: Any): Any = when (kind) {
        else -> CollectionUtils.filter(left as Collection<*>, MembershipPredicate(0, right as Collection<*>))
    }

    /**
     * The task's result is never read; kind 7 gives 403 and every other kind gives -1.
     */
    override fun then(task: Task<Any?>): Any? = when (kind) {
        7 -> 403
        else -> -1
    }

    /**
     * Ignores the result and returns an already completed task holding null.
     */
    override fun then(result: Any?): Task<Any?> = Tasks.forResult(null)

    override fun bind(value: Any?, holder: ItemHolder) {
        when (kind) {
            0 -> {
                val stop = value as StopItem
                val stopHolder = holder as StopViewHolder
                val type = if (stop.isDropoff) StopType.DROPOFF else StopType.STOP
                stopHolder.marker.setValue(type)
                (stopHolder.marker.label as TextElement).setText(if (stop.isDropoff) "B" else stop.position.toString())
                stopHolder.address.setText(stop.address)
                stopHolder.keyHolder.key = stop.key
            }

            5 -> {
                val avatar = value as AvatarSource
                val imageHolder = holder as ImageViewHolder
                // A new AvatarLoader is created on every bind.
                AvatarLoader(imageHolder.imageView).load(avatar)
            }

            else -> {
                val suggestion = value as Suggestion
                val placeHolder = holder as PlaceViewHolder
                placeHolder.nameView.setText(suggestion.title)
                placeHolder.addressView.setText(suggestion.subtitle)
            }
        }
    }

    /**
     * Ignores kind, so every instance binds headers the same way: title on the first button,
     * second button hidden.
     */
    override fun visit(item: ComparableItem?, holder: SectionHolder?) {
        val header = item as HeaderListItem
        val buttons = holder as TwoButtonViewHolder
        buttons.firstButton.setText(header.title)
        buttons.secondButton.setVisible(false)
    }
}
