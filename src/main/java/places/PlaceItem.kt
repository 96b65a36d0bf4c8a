package places

import views.ItemViewHolder

/** A row of the saved places list: the place's name and its address. */
interface PlaceItem {
    val nameView: ItemViewHolder
    val addressView: ItemViewHolder
}
