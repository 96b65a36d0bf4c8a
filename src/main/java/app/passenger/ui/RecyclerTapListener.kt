/*
 * Turns a confirmed tap on a list child into a smooth scroll toward that child's layout position,
 * driven by a CenteringSmoothScroller.
 */
package app.passenger.ui

import android.view.GestureDetector
import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class RecyclerTapListener(val recyclerView: RecyclerView) : RecyclerView.OnItemTouchListener {

    val gestureDetector = GestureDetector(recyclerView.context, TapConfirmListener())

    override fun onInterceptTouchEvent(view: RecyclerView, e: MotionEvent): Boolean {
        val childUnder = view.findChildViewUnder(e.x, e.y)
        // The detector reports true only once TapConfirmListener accepts a single tap-up, so drags
        // and flings fall through without scrolling.
        if (childUnder != null && gestureDetector.onTouchEvent(e)) {
            val position = view.getChildLayoutPosition(childUnder)

            val target = recyclerView
            // The cast throws if the list uses any other kind of layout manager.
            val layoutManager = target.layoutManager as LinearLayoutManager

            val scroller = CenteringSmoothScroller(target, 1)
            scroller.targetPosition = position
            layoutManager.startSmoothScroll(scroller)
        }
        // Returning false leaves every event unintercepted, so children still receive the touch.
        return false
    }

    override fun onTouchEvent(view: RecyclerView, motionEvent: MotionEvent) = Unit

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) = Unit
}
