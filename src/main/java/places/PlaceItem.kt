package places

import views.ItemViewHolder

/** A row of the saved places list: the place's name and its address (a row that a list's binder fills). */
interface PlaceItem : section.ItemHolder {
    val nameView: ItemViewHolder
    val addressView: ItemViewHolder
}
