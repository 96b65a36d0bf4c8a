/*
 * Bundles unrelated one-off callbacks behind one function type, where mode selects the branch and
 * target and payload are cast to what that branch needs. Text-field branches wrap watchers in
 * GatedTextWatcher and record them in the field's watchers map, so the set-text branches can mute
 * every registered watcher while they write. Other branches complete a future from a Deferred,
 * report camera or lens support to a callback, inflate a layout, touch preferences or drive flash
 * state. Mode 8 returns the inflated view; every other branch returns Unit.
 */
package app.platform.android

import android.content.SharedPreferences
import android.hardware.Camera
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText

import camera.LegacyCameraAdapter
import cameraprovider.CameraProviderState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred as DeferredResult
import kotlinx.coroutines.launch
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer as ResultCompleter
import com.lanviren.taxi.design.customviews.TextField as InputField
import app.platform.android.GatedTextWatcher
import app.platform.android.GatedTextWatcher as SuppressibleTextWatcher
import lens.LensSelector
import mainthread.HandlerDispatcher
import textinput.TextChangeListener
import textinput.TextChangeWatcher
import com.stripe.android.stripecardscan.cardscan.CardScanActivity.ScanStat as ClientTaskImpl

import com.lanviren.taxi.design.customviews.TextField
import com.stripe.android.stripecardscan.scanui.s_2

import java.util.concurrent.CancellationException
import java.util.function.Consumer

class EditTextAction(
    val mode: Int,
    val target: Any?,
    val payload: Any?
) : (Any?) -> Any {

    /**
     * Shortcut for mode 2: the watcher is registered on the EditText later passed to invoke, with
     * field owning the watchers map.
     */
    constructor(watcher: TextChangeWatcher, field: InputField) : this(2, field, watcher)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?): Any {
        return when (mode) {
            // The map key is the raw watcher and the value its gated wrapper, so the set-text
            // branches can find and mute it; registering the same watcher twice keeps only the
            // newer wrapper in the map.
            0 -> {
                val view = o as EditText
                val watcher = payload as TextWatcher
                val gated = GatedTextWatcher(watcher as TextChangeWatcher)
                (target as TextField).watchers.put(watcher, gated)
                view.addTextChangedListener(gated)
                Unit
            }
            1 -> {
                val text = o as EditText
                val field = target as TextField
                // Watchers are muted so that setting the text programmatically doesn't reach them.
                for (entry in field.watchers.entries) {
                    entry.value.enabled = false
                }
                val value = payload as String?
                if (value != null) {
                    // Replacing the whole range edits the existing Editable in place; a null value
                    // falls back to setText, which leaves the field empty.
                    text.text.replace(0, text.text.length, value)
                } else {
                    text.setText(value)
                }
                for (entry in field.watchers.entries) {
                    entry.value.enabled = true
                }
                Unit
            }
            2 -> {
                val view = o as EditText
                val watcher = payload as TextWatcher
                val gated = SuppressibleTextWatcher(watcher as TextChangeWatcher)
                (target as InputField).watchers.put(watcher, gated)
                view.addTextChangedListener(gated)
                Unit
            }
            // Same muted write as mode 1, for a field reached through the InputField alias.
            3 -> {
                val text = o as EditText
                val field = target as InputField
                // Watchers are muted so that setting the text programmatically doesn't reach them.
                for (entry in field.watchers.entries) {
                    entry.value.enabled = false
                }
                val value = payload as String?
                if (value != null) {
                    text.text.replace(0, text.text.length, value)
                } else {
                    text.setText(value)
                }
                for (entry in field.watchers.entries) {
                    entry.value.enabled = true
                }
                Unit
            }
            // Cancels any pending post of the payload runnable on the dispatcher's handler; if
            // none is queued, nothing happens.
            4 -> {
                (target as HandlerDispatcher).handler.removeCallbacks(payload as Runnable)
                Unit
            }
            // Bridges a finished Deferred into a completer: o is the failure cause, or null on
            // success.
            5 -> {
                val e = o as Throwable?
                val completer = target as ResultCompleter<Any?>
                if (e != null) {
                    if (e is CancellationException) {
                        completer.setCancelled()
                    } else {
                        completer.setException(e)
                    }
                } else {
                    // getCompleted throws while the Deferred is still active, so this path must
                    // run only after it has completed.
                    completer.set((payload as DeferredResult<*>).getCompleted())
                }
                Unit
            }
            // Asks the adapter whether this legacy camera supports flash and hands the answer to
            // the callback in target.
            6 -> {
                val camera = o as Camera
                val supported = (payload as LegacyCameraAdapter).supportsFlash(camera)
                (target as (Any?) -> Unit)(supported)
                Unit
            }
            7 -> {
                val provider = o as CameraProviderState
                // Both lenses have to be selectable.
                val supported = try {
                    // select throws IllegalArgumentException when no camera matches; the secondary
                    // lens is tried only after the primary succeeds, and either failure reports
                    // false.
                    LensSelector.primary.select(provider.cameraX.cameraRepository.cameras())
                    try {
                        LensSelector.secondary.select(provider.cameraX.cameraRepository.cameras())
                        true
                    } catch (e: IllegalArgumentException) {
                        false
                    }
                } catch (e: IllegalArgumentException) {
                    false
                }
                (target as (Any?) -> Unit)(supported)
                Unit
            }
            // o is a layout resource id; the payload parent supplies layout params but the view is
            // not attached to it, and the new view is returned.
            8 -> {
                val intValue = (o as Number).toInt()
                (target as LayoutInflater).inflate(intValue, payload as ViewGroup?, false)
            }
            // Text reaches the consumer only while the listener is active; a null consumer drops
            // it.
            9 -> {
                val s = o as String?
                if ((target as TextChangeListener).active) {
                    (payload as Consumer<String?>?)?.accept(s)
                }
                Unit
            }
            // Stores payload under key target; nothing is saved until the caller commits or
            // applies the editor.
            10 -> {
                val editor = o as SharedPreferences.Editor
                editor.putString(target as String?, payload as String?)
                Unit
            }
            else -> {
                // Builds a task from the payload and the flash flag, launches it on the activity's
                // coroutine scope, then refreshes flashlight state from the camera adapter and
                // reports flash support.
                val booleanValue = o as Boolean
                val tracker = payload as ClientTaskImpl
                val task = com.stripe.android.stripecardscan.scanui.n_2(tracker, booleanValue, null)
                val activity = target as s_2
                activity.launch(block = task as suspend CoroutineScope.() -> Unit)
                s_2.`_access$setFlashlightState`(
                    activity,
                    activity.`getCameraAdapter$stripecardscan_release`().e()
                )
                activity.onFlashSupported(booleanValue)
                Unit
            }
        }
    }
}
