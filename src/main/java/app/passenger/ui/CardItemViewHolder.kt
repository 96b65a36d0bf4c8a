/*
 * Holds a card row's views for RecyclerView. The card number, the card name and the image are each
 * wrapped in a holder found by id in the row view.
 */
package app.passenger.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cards.CardItemView
import widgets.ButtonViewHolder
import widgets.ItemViewHolder

class CardItemViewHolder(view: View) : RecyclerView.ViewHolder(view), CardItemView {
    @JvmField val titleView = ButtonViewHolder(view, R.id.txt_card_number, 0)
    @JvmField val subtitleView = ItemViewHolder(view, R.id.txt_card_name, 0)
    @JvmField val iconView = ItemViewHolder(view, R.id.image_view, 0)
}
