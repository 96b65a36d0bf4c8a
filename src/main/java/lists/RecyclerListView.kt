package lists

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import app.section.ComparableItem
import multitype.MultiTypeAdapter

/**
 * A list of a screen looked up by id in the activity's layout, whose rows of several kinds come
 * from the adapter; laid out by the layout manager (a vertical one when null), decorated by the
 * decoration when given, and of a fixed size when asked.
 */
class RecyclerListView @JvmOverloads constructor(
    activity: Activity,
    id: Int,
    val adapter: MultiTypeAdapter<*>,
    layoutManager: RecyclerView.LayoutManager? = null,
    decoration: RecyclerView.ItemDecoration? = null,
    hasFixedSize: Boolean = false
) : AdapterListView(activity, id) {
    init {
        if (layoutManager != null) {
            recyclerView.layoutManager = layoutManager
        }
        if (decoration != null) {
            recyclerView.addItemDecoration(decoration)
        }
        recyclerView.setHasFixedSize(hasFixedSize)
        recyclerView.adapter = adapter
    }

    /** Shows the rows. */
    fun submitList(rows: List<ComparableItem>) {
        adapter.submitList(rows)
    }
}
