package decorations

import androidx.recyclerview.widget.RecyclerView

/** Chooses the rows of a list that a [DividerDecoration] draws a divider under. */
fun interface DividerFilter {
    fun hasDivider(parent: RecyclerView, position: Int): Boolean
}
