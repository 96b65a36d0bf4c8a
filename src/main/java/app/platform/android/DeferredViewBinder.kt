/*
 * Holds actions that need a view until one is attached, then replays them in the order they were
 * queued.
 */
package app.platform.android

import android.view.View

import app.dispatch2.SwitchTask

import java.util.ArrayList

class DeferredViewBinder(val mode: Int) {
    var view: View? = null
    val pending = ArrayList<(View) -> Unit>()

    /**
     * An action runs at once while a view is attached; otherwise it waits in pending.
     */
    fun runWhenReady(action: (View) -> Unit) {
        view?.let { action(it) } ?: pending.add(action)
    }

    /**
     * Passing null only clears the view, so later actions queue again; both branches drain pending
     * oldest first.
     */
    fun attach(view: View?) {
        this.view = view
        if (mode == 0) {
            // Queued updates are posted to the view instead of running inline.
            while (pending.isNotEmpty() && this.view != null) {
                val action = pending.removeAt(0)
                this.view?.post(SwitchTask(13, this, action))
            }
        } else {
            while (pending.isNotEmpty() && view != null) {
                pending.removeFirst()(view)
            }
        }
    }
}
