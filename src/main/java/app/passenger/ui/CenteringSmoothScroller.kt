/*
 * Smooth-scrolls a horizontal RecyclerView so that the target item lines up with the list's
 * reading start, mirrored for right-to-left layouts. No result depends on the kind value.
 * SnapScrollListener creates one at each stop and gives it the chosen position.
 */
package app.passenger.ui

import com.lanviren.taxi.passenger.R
import android.util.DisplayMetrics
import android.view.View
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.max

internal class CenteringSmoothScroller(private val serviceTypeList: RecyclerView, private val kind: Int) : LinearSmoothScroller(serviceTypeList.context) {
    private val edgeOffset = serviceTypeList.context.resources.getDimensionPixelOffset(R.dimen.activity_vertical_margin)

    // Every item except the first stops at an edge offset from the list's start
    override fun calculateDxToMakeVisible(view: View?, snapPreference: Int): Int {
        return when (kind) {
            0 -> {
                val first = view == null || serviceTypeList.getChildAdapterPosition(view) == 0
                val ltr = serviceTypeList.layoutDirection == View.LAYOUT_DIRECTION_LTR
                // For example, left to right with an offset of 16, a child at x = 40 gets -40 from
                // the start snap; adding 16 gives -24, which leaves it 16 px in. A null view
                // counts as first and gets no offset.
                super.calculateDxToMakeVisible(view, snapPreference) + (if (!first) if (ltr) edgeOffset else -edgeOffset else 0)
            }
            else -> {
                val first = view == null || serviceTypeList.getChildAdapterPosition(view) == 0
                val ltr = serviceTypeList.layoutDirection == View.LAYOUT_DIRECTION_LTR
                super.calculateDxToMakeVisible(view, snapPreference) + (if (!first) if (ltr) edgeOffset else -edgeOffset else 0)
            }
        }
    }
    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float {
        return when (kind) {
            // Milliseconds per pixel, which is 100 ms per inch. At 480 dpi that is about 0.21 ms,
            // so 960 px take about 200 ms. A null displayMetrics throws.
            0 -> 100.0f / displayMetrics!!.densityDpi
            else -> 100.0f / displayMetrics!!.densityDpi
        }
    }
    // Any non-zero scroll lasts at least 150 ms
    override fun calculateTimeForDeceleration(dx: Int): Int {
        // Zero stays zero, so a scroll with no distance ends at once, while a base time of 90 ms
        // becomes 150.
        return when (kind) {
            0 -> super.calculateTimeForDeceleration(dx)
            else -> super.calculateTimeForDeceleration(dx)
        }.let { if (it != 0) max(150, it) else 0 }
    }
    override fun getHorizontalSnapPreference(): Int {
        return when (kind) {
            // Horizontal snap preferences are absolute. A right-to-left list therefore snaps to
            // its end, which is its right, reading-start edge.
            0 -> if (serviceTypeList.layoutDirection == View.LAYOUT_DIRECTION_LTR) SNAP_TO_START else SNAP_TO_END
            else -> if (serviceTypeList.layoutDirection == View.LAYOUT_DIRECTION_LTR) SNAP_TO_START else SNAP_TO_END
        }
    }
}
