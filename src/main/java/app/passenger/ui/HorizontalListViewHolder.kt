/*
 * Wraps a row with two labels, a button and a horizontally scrolling list. The list's items are
 * ButtonViewHolder2 rows made by ButtonViewHolderFactory.instance. Every sub-holder is created in
 * the constructor, in declaration order.
 */
package app.passenger.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ui.holders.ViewHolderConfig
import lists.AdapterListView
import lists.SpacingConfig
import widgets.ButtonViewHolder
import views.ItemViewHolder
import widgets.PassengerViewModel

class HorizontalListViewHolder(itemView: ViewGroup) : PassengerViewModel(itemView) {

    val firstLabel = ItemViewHolder(itemView, R.id.horizontalListView_firstLabel)
    val secondLabel = ItemViewHolder(itemView, R.id.horizontalListView_secondLabel)
    val button = ButtonViewHolder(itemView, R.id.horizontalListView_button)
    /**
     * ButtonViewHolderFactory casts each item root to Button, so the item_button layout's root
     * must be a Button.
     */
    val list = AdapterListView(itemView, R.id.horizontalListView_list, ViewHolderConfig(
            R.layout.item_button, 0, ButtonViewHolderFactory.instance),
            spacingConfig = SpacingConfig(itemView.resources,
                    R.dimen.spacing_horizontal_offset, R.dimen.spacing_top_padding),
            layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false))
}
