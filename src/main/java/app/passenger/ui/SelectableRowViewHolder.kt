/*
 * Wraps a selectable row: a background holder on its container, then a title field. The whole row
 * is marked selected as soon as it is built.
 */
package app.passenger.ui

import android.view.ViewGroup
import views.ItemViewHolder
import widgets.PassengerViewModel

class SelectableRowViewHolder(itemView: ViewGroup) : PassengerViewModel(itemView) {

    val selectableView = TextBackgroundHolder(itemView, R.id.selectableRowView_ctr,
            4, false)

    /**
     * Runs after selectableView is created and before titleView, because initializers follow
     * source order.
     */
    init {
        itemView.isSelected = true
    }

    val titleView = ItemViewHolder(itemView, R.id.selectableRowView_titleView)
}
