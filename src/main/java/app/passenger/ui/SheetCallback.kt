/*
 * Bottom-sheet callback shared by two kinds of owner, with mode picking the cast and the
 * behaviour. Mode 0 fades a BottomSheetOwner's collapsed header and content as the sheet opens,
 * and swaps its toggle icon by state. Other modes map the slide offset to a SheetController's
 * progress and notify it once the sheet is hidden.
 */
package app.passenger.ui

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import sheets.SheetController

class SheetCallback(val owner: Any, val mode: Int) {

    fun onSlide(view: View, slideOffset: Float) {
        when (mode) {
            0 -> {
                // Clamping keeps alpha within 0..1; for example, offset 0.3 gives alpha 0.7.
                val offset = slideOffset.coerceIn(0.0F, 1.0F)
                val alpha = 1.0F - offset
                val sheetOwner = owner
                sheetOwner as BottomSheetOwner
                sheetOwner.collapsedHeader.alpha = alpha
                sheetOwner.collapsedContent.alpha = alpha
                sheetOwner.applySlideOffset(offset)
            }
            else -> {
                val controller = owner as SheetController
                // Offsets from -1 to 0 span hidden to collapsed, so 1 + offset maps to progress
                // 0..1, and -0.25 gives 0.75. Positive or NaN offsets count as fully shown.
                if (slideOffset > 0.0f || slideOffset.isNaN()) {
                    controller.updateProgress(1.0f)
                } else if (slideOffset < -1.0f) {
                    controller.updateProgress(0.0f)
                } else {
                    controller.updateProgress(1.0f + slideOffset)
                }
            }
        }
    }

    fun onStateChanged(view: View, newState: Int) {
        when (mode) {
            0 -> {
                val sheetOwner = owner as BottomSheetOwner
                // Every state except collapsed and hidden, dragging included, shows the expanded
                // icon.
                val drawable = if (newState != BottomSheetBehavior.STATE_COLLAPSED && newState != BottomSheetBehavior.STATE_HIDDEN) {
                    sheetOwner.expandedIcon
                } else {
                    sheetOwner.collapsedIcon
                }
                sheetOwner.toggleIcon.setImageDrawable(drawable)
            }
            else -> {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    (owner as SheetController).onSheetHidden()
                }
            }
        }
    }
}
