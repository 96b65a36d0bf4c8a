package app.dispatch5

import android.widget.Button
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.passenger.ui.ButtonRecyclerPair
import app.passenger.ui.ButtonViewHolder
import scrolling.ButtonSmoothScroller

/**
 * Runnable that performs one of several deferred actions, selected by [taskType],
 * on the given [owner], [payload] and [extra]. Only the kinds that the callers in the build pass
 * are here (the button bindings' 2 and 3); the first commit's other kinds come back with their
 * callers.
 */
class DispatchTask : Runnable {

    /**
     * The three slots are untyped; each taskType branch in run casts them to the types it expects,
     * so a mismatched constructor call fails with ClassCastException only when run executes.
     */
    val owner: Any?
    val payload: Any?
    val extra: Any?
    val taskType: Int

    constructor(owner: Any?, payload: Any?, extra: Any?, taskType: Int) {
        this.owner = owner
        this.payload = payload
        this.extra = extra
        this.taskType = taskType
    }

    override fun run() {
        when (this.taskType) {
            2 -> {
                val recyclerView = this.owner as RecyclerView
                val button = this.payload as Button
                val buttonViewHolder = this.extra as ButtonViewHolder
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val scroller = ButtonSmoothScroller(
                    button.context,
                    0
                )
                // Target position for the smooth scroll comes from the view holder; branch 3 does
                // the same from a ButtonRecyclerPair.
                scroller.targetPosition = buttonViewHolder.absoluteAdapterPosition
                layoutManager.startSmoothScroll(scroller)
                return
            }

            3 -> {
                val recyclerView2 = this.owner as RecyclerView
                val button2 = this.payload as Button
                val buttonRecyclerPair = this.extra as ButtonRecyclerPair
                val layoutManager2 = recyclerView2.layoutManager as LinearLayoutManager
                val scroller2 = ButtonSmoothScroller(
                    button2.context,
                    0
                )
                scroller2.targetPosition = buttonRecyclerPair.absoluteAdapterPosition
                layoutManager2.startSmoothScroll(scroller2)
                return
            }

            else -> throw IllegalArgumentException("Unknown task type " + this.taskType)
        }
    }
}
