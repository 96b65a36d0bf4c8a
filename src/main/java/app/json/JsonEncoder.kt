/*
 * Gathers unrelated callback roles in one class, and the constructor used decides which role an
 * instance plays, recorded in kind and in the type stored in target. Each callback casts target to
 * the type its role expects, so calling a method meant for another role throws ClassCastException.
 * The single mutable active flag is shared by all roles but read differently: as a first-element
 * marker, a finished or failed marker, a re-entrancy guard, or the foreground flag for update
 * results.
 */
package app.json

import buffer.TextBuffer

import stream.MessageSource
import stream.StreamListener
import stream.Streams

import android.app.Activity
import android.os.Handler
import android.os.Looper

import androidx.lifecycle.G_2

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity

import actionbar.ToolbarController

import callback.ResultSource
import direction.DirectionAlgorithm
import indexing.IndexVisitor
import indexing.IndexedElement
import jsonescape.EscapeTables
import menu.AppMenu
import menu.MenuCallback
import result.ActivityOutcome
import signin.SignInHandler
import sync.SyncOwner
import app.update.UpdateErrors
import update.UpdateStatus
import updater.AppUpdater

import io.reactivex.rxjava3.functions.Function

import java.io.Closeable

open class JsonEncoder : StreamListener, G_2<Void?>, IndexVisitor, Function<ActivityOutcome, UpdateStatus>, MenuCallback {

    @JvmField
    var kind: Int
    @JvmField
    val target: Any?

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
        active = false
    }

    /**
     * Kind 0 keeps a Handler on the main looper, which runOnce posts to when it cannot release a
     * resource inline.
     */
    constructor() {
        kind = 0
        target = Handler(Looper.getMainLooper(), HandlerCallback(0))
        active = false
    }

    constructor(writer: TextBuffer) {
        kind = 7
        target = writer
        active = true
    }

    constructor(source: ResultSource, handler: SignInHandler) {
        kind = 2
        active = false
        target = handler
    }

    constructor(owner: SyncOwner) {
        kind = 9
        active = false
        target = TextBuffer(17, 0.toByte())
    }

    /**
     * Kind 3 starts active so that the first appendElement call writes no separator.
     */
    constructor(builder: StringBuilder) {
        kind = 3
        target = builder
        active = true
    }

    constructor(type: Int, file: Any?, synch: Boolean) {
        kind = type
        target = file
        active = synch
    }

    constructor(algorithm: DirectionAlgorithm?, synch: Boolean) : this(algorithm, 8) {
        active = synch
    }

    open fun onBegin() {}

    open fun onEnd() {}

    override fun onOpenSubMenu(menu: AppMenu): Boolean {
        (target as ToolbarController).windowCallback.onMenuOpened(108, menu)
        return true
    }

    /**
     * Marks the listener as failed before forwarding, so any later onMessage closes its source
     * instead of delivering it.
     */
    override fun onFailure(error: Throwable?) {
        active = true
        (target as StreamListener).onFailure(error)
    }

    override fun apply(result: ActivityOutcome): UpdateStatus {
        // the target must be the updater that launched the request
        target as AppUpdater
        // For example, RESULT_OK gives UPDATED_FOREGROUND when active is true and
        // UPDATING_BACKGROUND when it is false; any code other than OK or CANCELED throws.
        return when (result.resultCode) {
            Activity.RESULT_OK -> {
                if (active) {
                    UpdateStatus.UPDATED_FOREGROUND
                } else {
                    UpdateStatus.UPDATING_BACKGROUND
                }
            }
            Activity.RESULT_CANCELED -> UpdateStatus.USER_CANCELED
            else -> throw UpdateErrors.ERROR_ON_REQUEST
        }
    }

    override fun onCloseMenu(menu: AppMenu, allMenusAreClosing: Boolean) {
        // The flag guards against re-entry: a nested call made while this one is running returns
        // at once.
        if (active) return
        active = true
        val controller = target as ToolbarController
        val menuView = controller.decor.toolbar.menuView
        if (menuView != null) {
            val presenter = menuView.l0
            if (presenter != null) {
                presenter.hideOverflowMenu()
                val popup = presenter.overflowPopup
                if (popup != null && popup.isShowing()) {
                    popup.popupWindow.dismiss()
                }
            }
        }
        val wrapper = controller.windowCallback
        wrapper.onPanelClosed(108, menu)
        active = false
    }

    override fun onMessage(source: MessageSource?) {
        // Once active, sources are no longer delivered; Closeable ones are closed quietly and
        // others are dropped.
        if (active) {
            if (source is Closeable) Streams.closeQuietly(source)
        } else {
            (target as StreamListener).onMessage(source)
        }
    }

    /**
     * Joins indices into the StringBuilder with commas. Starting active, indices 3 then 5 produce
     * "3, 5", because only the first call skips the separator.
     */
    override fun appendElement(element: IndexedElement, index: Int) {
        val builder = target as StringBuilder
        if (active) {
            active = false
        } else {
            builder.append(", ")
        }

        builder.append(index)
    }

    override fun writeBoolean(bool: Boolean) {
        active = true
        (target as StreamListener).writeBoolean(bool)
    }

    override fun writeIntValue(value: Int) {
        (target as StreamListener).writeIntValue(value)
    }

    /**
     * Reports the sign-in activity's stored result, finishes that activity, and then marks this
     * callback as done.
     */
    override fun g(value: Void?) {
        val handler = target as SignInHandler
        val activity = handler.activity as SignInHubActivity
        activity.setResult(activity.d, activity.e)
        activity.finish()
        active = true
    }

    override fun toString(): String {
        return when (kind) {
            2 -> (target as SignInHandler).toString()
            else -> super.toString()
        }
    }

    fun isFinished(): Boolean {
        return active
    }

    fun finish() {
        active = true
    }

    /**
     * Rejects a null sequence, a negative start or a start past the end; a start equal to the
     * length is allowed.
     */
    fun matchSequence(sequence: CharSequence?, startIndex: Int): Boolean {
        if (sequence == null || startIndex < 0 || sequence.length - startIndex < 0) throw IllegalArgumentException()

        val algorithm = target as DirectionAlgorithm?

        if (algorithm == null) {
            // With no algorithm, or when the algorithm returns anything other than 0 or 1, the
            // answer falls back to the active flag.
            return isFinished()
        }

        return when (algorithm.check(sequence, startIndex)) {
            0 -> true
            1 -> false
            else -> isFinished()
        }
    }

    fun reset() {
        active = false
    }

    fun writeByte(b: Byte) {
        (target as TextBuffer).append(b.toString())
    }

    fun writeChar(c: Char) {
        val buffer = target as TextBuffer
        buffer.ensureCapacity(buffer.size, 1)
        (buffer.data as CharArray)[buffer.size++] = c
    }

    fun writeInt(i: Int) {
        (target as TextBuffer).append(i.toString())
    }

    fun writeLong(l: Long) {
        (target as TextBuffer).append(l.toString())
    }

    fun writeRaw(v: String) {
        (target as TextBuffer).append(v)
    }

    fun writeShort(s: Short) {
        (target as TextBuffer).append(s.toString())
    }

    /**
     * Copies the whole value after an opening quote and then scans it; if no char has a nonzero
     * escape marker, it only closes the quote. For example, a three-char value at size 10 puts
     * quotes at 10 and 14 and leaves size at 15.
     */
    fun writeQuotedString(value: String) {
        val buffer = target as TextBuffer
        buffer.ensureCapacity(buffer.size, value.length + 2)
        val chars = buffer.data as CharArray
        val start = buffer.size
        val first = start + 1
        chars[start] = '"'
        val length = value.length
        value.toCharArray(chars, first, 0, length)
        val end = length + first
        var index = first
        while (index < end) {
            val ch = chars[index]
            val markers = EscapeTables.escapeMarkers
            if (ch.code >= markers.size || markers[ch.code].toInt() == 0) {
                index++
                continue
            }
            // a character needs escaping: write the rest of the value one char at a time
            val valueLength = value.length
            // Resumes at the value position of the first marked char (index minus first) and
            // overwrites the raw copy from there with escaped output.
            for (charIndex in index - first until valueLength) {
                buffer.ensureCapacity(index, 2)
                val charAt = value[charIndex]
                val escapeMarkers = EscapeTables.escapeMarkers
                if (charAt.code < escapeMarkers.size) {
                    val marker = escapeMarkers[charAt.code]
                    if (marker.toInt() != 0) {
                        // Marker 1 means a full replacement string from escapeStrings; any other
                        // nonzero marker becomes a backslash followed by the marker itself as a
                        // char.
                        if (marker.toInt() == 1) {
                            val escaped = EscapeTables.escapeStrings[charAt.code]!!
                            buffer.ensureCapacity(index, escaped.length)
                            escaped.toCharArray(buffer.data as CharArray, index, 0, escaped.length)
                            index += escaped.length
                            buffer.size = index
                            continue
                        }
                        val out = buffer.data as CharArray
                        out[index] = '\\'
                        out[index + 1] = marker.toInt().toChar()
                        index += 2
                        buffer.size = index
                        continue
                    }
                    (buffer.data as CharArray)[index] = charAt
                    index++
                } else {
                    (buffer.data as CharArray)[index] = charAt
                    index++
                }
            }
            buffer.ensureCapacity(index, 1)
            (buffer.data as CharArray)[index] = '"'
            buffer.size = index + 1
            return
        }
        chars[end] = '"'
        buffer.size = end + 1
    }

    /**
     * Releases inline only when no release is running and postLater is false; otherwise it posts
     * message 1 with the resource to the handler. Setting active during release makes a nested
     * call post instead of recursing, and the method lock serializes concurrent callers.
     */
    @Synchronized
    fun runOnce(resource: ReleasableResource, postLater: Boolean) {
        if (active || postLater) {
            (target as Handler).obtainMessage(1, resource).sendToTarget()
        } else {
            active = true
            resource.release()
            active = false
        }
    }

    /**
     * Does nothing if the flag already has the requested value; turning it off empties the buffer
     * by resetting size under the lock of its backing array.
     */
    fun setActive(synch: Boolean) {
        if (synch == active) return
        active = synch
        if (!synch) {
            val buffer = target as TextBuffer
            synchronized(buffer.data) {
                buffer.size = 0
            }
        }
    }

    /**
     * Every constructor sets it explicitly; it starts true only for the TextBuffer and
     * StringBuilder constructors, unless a caller passes true.
     */
    @JvmField
    var active: Boolean
}
