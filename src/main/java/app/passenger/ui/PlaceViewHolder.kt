/*
 * Holds one favourite place row. It sets the default background when built and exposes the name
 * and address fields that PlaceItem requires.
 */
package app.passenger.ui

import android.view.View
import backgrounds.Backgrounds
import places.PlaceItem
import recycler.RecyclerViewHolder
import views.ItemViewHolder

class PlaceViewHolder(itemView: View) : RecyclerViewHolder(itemView), PlaceItem {

    init {
        itemView.background = Backgrounds.defaultBackground(itemView.context)
    }

    override val nameView = ItemViewHolder(itemView, R.id.item_name)

    override val addressView = ItemViewHolder(itemView, R.id.item_address)
}
