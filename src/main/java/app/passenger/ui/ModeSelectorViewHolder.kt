/*
 * Wraps the mode selector layout: a background header, several labels and three buttons. All of
 * them are bound by id when the holder is built, and the whole view is marked selected from the
 * start.
 */
package app.passenger.ui

import android.view.ViewGroup
import widgets.ButtonViewHolder
import views.ItemViewHolder
import widgets.PassengerViewModel

class ModeSelectorViewHolder(itemView: ViewGroup) : PassengerViewModel(itemView) {

    val headerView = TextBackgroundHolder(itemView, R.id.modeSelectorView_headerView,
            5, false)

    /**
     * Initializers run in source order, so this runs after headerView is created and before the
     * labels below it.
     */
    init {
        itemView.isSelected = true
    }

    val firstLabel = ItemViewHolder(itemView, R.id.modeSelectorView_firstLabel)

    val secondLabel = ItemViewHolder(itemView, R.id.modeSelectorView_secondLabel)

    val iconView = ButtonViewHolder(itemView, R.id.modeSelectorView_iconView)

    val actionLabel = ItemViewHolder(itemView, R.id.modeSelectorView_actionLabel)

    val actionButton = ButtonViewHolder(itemView, R.id.modeSelectorView_actionButton)

    val footerView = ButtonViewHolder(itemView, R.id.modeSelectorView_iconButton)

    val detailLabel = ItemViewHolder(itemView, R.id.modeSelectorView_detailLabel)

    val statusLabel = ItemViewHolder(itemView, R.id.modeSelectorView_statusLabel)
}
