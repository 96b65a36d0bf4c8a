/*
 * Item decoration for a horizontal carousel. The first item gets itemSpacing at its start, items
 * before the last get edgeSpacing at their end, and the last item's end offset is sized from the
 * parent width. Start and end map to left and right by layout direction.
 */
package app.passenger.ui

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(resources: Resources) : RecyclerView.ItemDecoration() {

    val edgeSpacing = resources.getDimensionPixelOffset(R.dimen.carousel_spacing_edge)
    val itemSpacing = resources.getDimensionPixelOffset(R.dimen.carousel_spacing_item)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val startOffset: Int
        val endOffset: Int
        val layoutPosition = parent.getChildLayoutPosition(view)

        // Views without a layout position keep outRect as passed in.
        if (layoutPosition == RecyclerView.NO_POSITION) {
            return
        } else {
            val count = state.itemCount
            startOffset = if (layoutPosition == 0) itemSpacing else 0
            val lastIndex = count - 1
            if (layoutPosition < lastIndex) {
                endOffset = edgeSpacing
            } else if (count <= 0 || layoutPosition != lastIndex) {
                endOffset = 0
            } else {
                // Measure the last item so the end offset can fill the remaining width
                view.measure(
                    View.MeasureSpec.makeMeasureSpec(parent.width, 0),
                    View.MeasureSpec.makeMeasureSpec(parent.height, 0)
                )
                // Both specs use mode 0 (UNSPECIFIED), so the width read next is the item's own
                // wanted size.
                view.layout(0, 0, view.measuredWidth, view.measuredHeight)
                val w = view.width
                // Example: a 1080px parent, a 300px item and 24px itemSpacing give 756px, so
                // scrolled to the end the last item sits itemSpacing from the start.
                endOffset = (parent.width - w) - itemSpacing
            }
        }

        if (parent.layoutDirection == View.LAYOUT_DIRECTION_LTR) {
            outRect.left = startOffset
            outRect.right = endOffset
        } else {
            outRect.left = endOffset
            outRect.right = startOffset
        }
    }
}
