/*
 * One layout-change listener serves three kinds of owner, and mode decides how owner is cast and
 * what runs. Mode 0 relayouts a BottomSheetOwner on every layout pass. Mode 1 redraws a
 * ViewPortHolder only when the width or height changed. Other modes post a LayoutRunnable for a
 * CarouselLayoutManager when any edge moved.
 */
package app.passenger.ui

import android.view.View
import com.google.android.material.carousel.CarouselLayoutManager
import app.signin.LayoutRunnable
import tracing.Tracer
import viewport.ViewPortHolder

class LayoutChangeListener(val owner: Any, val mode: Int) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        when (mode) {
            0 -> {
                val sheetOwner = owner as BottomSheetOwner
                sheetOwner.relayout()
            }
            1 -> {
                val holder = owner as ViewPortHolder
                // React only when the size changed, not on a pure move
                if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
                    holder.redraw()
                    Tracer.check()
                    holder.display
                    holder.viewPort
                }
            }
            else -> {
                val layoutManager = owner as CarouselLayoutManager
                // Unlike mode 1, a pure move also counts here: for example, a view shifted 10px
                // right with the same size still posts.
                if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
                    // Posting runs the work on a later turn of the main loop, outside this layout
                    // callback.
                    view.post(LayoutRunnable(layoutManager, 16))
                }
            }
        }
    }
}
