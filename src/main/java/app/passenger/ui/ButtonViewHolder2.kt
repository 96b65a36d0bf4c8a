/*
 * Wraps a bare Button as a list row holder. The button itself serves as the primary label, and
 * there is no secondary label.
 */
package app.passenger.ui

import android.widget.Button
import android.widget.TextView
import recycler.RecyclerViewHolder
import rows.ButtonHolder
import theme.ColorSets

class ButtonViewHolder2(itemView: Button) : RecyclerViewHolder(itemView), ButtonHolder {

    /**
     * Styling is applied once, at construction, so recycled holders keep it without rebinding.
     */
    init {
        itemView.background = design.ButtonBackground.create(itemView.context, null)
        itemView.setTextColor(ColorSets.default.color(itemView.context))
    }

    /**
     * Built on first access with no locking, so it must be read from one thread. It returns the
     * Button itself, which works because a Button is a TextView.
     */
    override val primaryLabel by lazy(LazyThreadSafetyMode.NONE) {
        object : UncheckedScalarProvider<TextView> {

            override fun get(): TextView {
                return itemView
            }
        }
    }

    /**
     * Always yields null, so consumers must treat the secondary label as absent.
     */
    override val secondaryLabel by lazy(LazyThreadSafetyMode.NONE) {
        object : UncheckedScalarProvider<TextView?> {

            override fun get(): Nothing? {
                return null
            }
        }
    }
}
