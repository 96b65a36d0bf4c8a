/*
 * Performs one of two actions on a view: actionType 0 sets the view to GONE, and any other value
 * requests the soft keyboard for it.
 */
package app.passenger.ui

import android.view.View
import android.view.inputmethod.InputMethodManager

class ViewActionRunnable(
    val targetView: View,
    val actionType: Int
) : Runnable {
    override fun run() {
        if (actionType != 0) {
            (targetView.context.getSystemService("input_method") as InputMethodManager)
                    .showSoftInput(targetView, 0)
        } else {
            targetView.visibility = View.GONE
        }
    }
}
