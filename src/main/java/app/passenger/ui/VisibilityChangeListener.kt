/*
 * Turns visibility changes into callbacks. Each global layout compares the view's visibility with
 * the shared IntRef, and only on a change stores the new value and reports whether the view is now
 * VISIBLE.
 */
package app.passenger.ui

import android.view.View
import android.view.ViewTreeObserver
import kotlin.jvm.internal.Ref

class VisibilityChangeListener(
    val view: View,
    val previousVisibility: Ref.IntRef,
    val listener: (Boolean) -> Unit
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val target = view
        val previous = previousVisibility
        val callback = listener
        if (target.visibility != previous.element) {
            previous.element = target.visibility
            callback(target.visibility == View.VISIBLE)
        }
    }
}
