/*
 * Snaps a horizontal list to a whole item after each scroll gesture. onScrolled adds each dx to
 * scrolledDistance. When the state turns idle, onScrollStateChanged uses that sum for the
 * direction, walks the attached children from the first to pick a target adapter position, starts
 * a CenteringSmoothScroller toward it, and then zeroes the sum. Both kind branches run the same
 * steps and differ only in the kind handed to the scroller.
 */
package app.passenger.ui

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

// Once scrolling stops, snaps to the first child that is visible past a threshold chosen by the last scroll direction
internal class SnapScrollListener(private val kind: Int) : RecyclerView.OnScrollListener() {
    private var scrolledDistance = 0
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        when (kind) {
            0 -> { scrolledDistance += dx }
            else -> { scrolledDistance += dx }
        }
    }
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        when (kind) {
            0 -> {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // A negative sum in left-to-right, or a positive one in right-to-left, means
                    // the gesture moved back toward the list's start.
                    val right = if (recyclerView.layoutDirection == View.LAYOUT_DIRECTION_LTR) scrolledDistance < 0 else scrolledDistance > 0
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val coordinates = IntArray(2)
                    // Stays 0 when no child passes the test, an empty list included, so the scroll
                    // then goes to the first adapter item.
                    var targetPosition = 0
                    run {
                        var i = 0
                        val ic = recyclerView.childCount
                        while (i < ic) {
                            val child = layoutManager.getChildAt(i)!!
                            // For example, take width 200 and x = -100. Moving toward the start,
                            // delta 150 gives 50 > 0, so this child is chosen. Otherwise delta 50
                            // gives -50 and the walk goes on. A child therefore needs a quarter or
                            // three quarters of its width past x = 0 in the window.
                            val delta = (child.width.toFloat() * (if (right) 0.75f else 0.25f)).toInt()
                            child.getLocationInWindow(coordinates)
                            if (recyclerView.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                                // Mirrors x using the list width, so that the same test measures
                                // from the right edge in right-to-left layouts.
                                coordinates[0] = recyclerView.width - coordinates[0] - child.width
                            }
                            if (coordinates[0] + delta > 0) {
                                // Attached children are taken as consecutive adapter positions, so
                                // the first child's position plus the index gives the target.
                                targetPosition = recyclerView.getChildAdapterPosition(layoutManager.getChildAt(0)!!) + i
                                break
                            }
                            ++i
                        }
                    }
                    val smoothScroller = CenteringSmoothScroller(recyclerView, 0)
                    smoothScroller.targetPosition = targetPosition
                    layoutManager.startSmoothScroll(smoothScroller)
                    // Reset so that this gesture's direction does not carry into the next idle
                    // check.
                    scrolledDistance = 0
                }
            }
            else -> {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val right = if (recyclerView.layoutDirection == View.LAYOUT_DIRECTION_LTR) scrolledDistance < 0 else scrolledDistance > 0
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val coordinates = IntArray(2)
                    var targetPosition = 0
                    run {
                        var i = 0
                        val ic = recyclerView.childCount
                        while (i < ic) {
                            val child = layoutManager.getChildAt(i)!!
                            val delta = (child.width.toFloat() * (if (right) 0.75f else 0.25f)).toInt()
                            child.getLocationInWindow(coordinates)
                            if (recyclerView.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                                coordinates[0] = recyclerView.width - coordinates[0] - child.width
                            }
                            if (coordinates[0] + delta > 0) {
                                targetPosition = recyclerView.getChildAdapterPosition(layoutManager.getChildAt(0)!!) + i
                                break
                            }
                            ++i
                        }
                    }
                    val smoothScroller = CenteringSmoothScroller(recyclerView, 1)
                    smoothScroller.targetPosition = targetPosition
                    layoutManager.startSmoothScroll(smoothScroller)
                    scrolledDistance = 0
                }
            }
        }
    }
}
