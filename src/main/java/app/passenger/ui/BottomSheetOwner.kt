package app.passenger.ui

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView

/**
 * A screen part that owns a bottom sheet: its collapsed header and content fade out as the sheet
 * expands, and its toggle icon shows whether the sheet is open.
 */
interface BottomSheetOwner {
    val collapsedHeader: View
    val collapsedContent: View
    val toggleIcon: ImageView
    val expandedIcon: Drawable
    val collapsedIcon: Drawable

    /** Applies how far the sheet is open (0 collapsed, 1 expanded) to the views that follow it. */
    fun applySlideOffset(offset: Float)

    /** Shows the sheet's content again after its layout changed. */
    fun relayout()

    /** Updates the sheet for its open (true) or closed (false) state. */
    fun updateSheet(open: Boolean)
}
