package multitype

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.section.ComparableItem

/**
 * Adapter of a list whose rows are of several kinds. A row's kind is its item's type
 * ([ComparableItem.getType]) and its view type is that kind's index among [types]; the holder of
 * each kind is made by [createHolder], and holders that are [ItemHolder]s are given their row's
 * item, unless the list's screen draws its rows itself ([binder]). A new list is diffed against the shown one with the items' own comparisons.
 */
class MultiTypeAdapter<T : Any>(
    val types: Array<T>,
    val createHolder: (T, ViewGroup) -> RecyclerView.ViewHolder
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var items: List<ComparableItem> = emptyList()

    /** The rows shown. */
    val currentList: List<ComparableItem>
        get() = items

    /** Shows the rows, moving, changing and inserting only the ones that differ. */
    fun submitList(rows: List<ComparableItem>) {
        val old = items
        val new = ArrayList(rows)
        val diff = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = old.size
            override fun getNewListSize() = new.size
            override fun areItemsTheSame(oldPosition: Int, newPosition: Int): Boolean {
                val before = old[oldPosition]
                val after = new[newPosition]
                return before.type == after.type && before.isSameItem(after)
            }

            override fun areContentsTheSame(oldPosition: Int, newPosition: Int) =
                old[oldPosition].hasSameContent(new[newPosition])
        })
        items = new
        diff.dispatchUpdatesTo(this)
    }

    fun getItem(position: Int): ComparableItem = items[position]

    /** The kind of the row at the position. */
    fun getType(position: Int): T = types[getItemViewType(position)]

    override fun getItemViewType(position: Int): Int {
        val type = items[position].type
        val index = types.indexOf(type)
        require(index >= 0) { "No row kind $type in ${types.contentToString()}" }
        return index
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        createHolder(types[viewType], parent)

    /**
     * Fills a row's holder with its item in place of the holder's own [ItemHolder.bind] (the
     * fares list, whose rows its screen's visitors fill); null: the holders bind themselves.
     */
    var binder: ((Any, RecyclerView.ViewHolder) -> Unit)? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val fill = binder
        if (fill != null) fill(items[position], holder) else (holder as? ItemHolder)?.bind(items[position])
    }

    override fun getItemCount() = items.size
}
