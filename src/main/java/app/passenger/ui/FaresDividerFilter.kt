package app.passenger.ui

import androidx.recyclerview.widget.RecyclerView
import app.fare.FareItemType
import decorations.DividerFilter
import multitype.MultiTypeAdapter

/**
 * Which rows of the fares list get a divider: a fare row followed by another fare row of its
 * group. Headers get none, nor does the last row of a group (the next group's header follows), nor
 * an expandable row over its nested rows.
 */
object FaresDividerFilter : DividerFilter {
    override fun hasDivider(parent: RecyclerView, position: Int): Boolean {
        val adapter = parent.adapter as? MultiTypeAdapter<*> ?: return false
        if (position + 1 >= adapter.itemCount) return false
        val current = adapter.getType(position)
        val next = adapter.getType(position + 1)
        return current != FareItemType.HEADER && next != FareItemType.HEADER && next != FareItemType.NESTED_INFO
    }
}
