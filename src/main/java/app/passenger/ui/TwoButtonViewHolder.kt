/*
 * Holds a fare row's two buttons, each wrapped in a holder for the view with id button_1 or
 * button_2.
 */
package app.passenger.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import fares.FareButtonsView
import widgets.ItemViewHolder

class TwoButtonViewHolder(view: View) : RecyclerView.ViewHolder(view), FareButtonsView {
    @JvmField val firstButton = ItemViewHolder(view, R.id.button_1, 0)

    @JvmField val secondButton = ItemViewHolder(view, R.id.button_2, 0)
}
