/*
 * Turns an inflated row view into a ButtonViewHolder2. HorizontalListViewHolder passes the shared
 * instance to its list config.
 */
package app.passenger.ui

import android.view.View
import android.widget.Button

class ButtonViewHolderFactory private constructor() : (View) -> ButtonViewHolder2 {

    override fun invoke(p1: View): ButtonViewHolder2 {
        // The unchecked cast throws ClassCastException if the row's root view is not a Button.
        return ButtonViewHolder2(p1 as Button)
    }

    companion object {
        @JvmField
        val instance = ButtonViewHolderFactory()
    }
}
