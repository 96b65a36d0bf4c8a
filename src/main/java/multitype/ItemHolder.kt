package multitype

/** A row holder of a [MultiTypeAdapter] that shows the item of its row. */
interface ItemHolder {
    fun bind(item: Any)
}
