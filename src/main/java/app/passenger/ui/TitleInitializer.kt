package app.passenger.ui

import android.widget.Button
import widgets.ItemViewHolder

/** The lazily made title of a button row, by kind: 0 the button's own text. */
class TitleInitializer(val button: Button, val kind: Int) : () -> ItemViewHolder {
    override fun invoke(): ItemViewHolder = when (kind) {
        0 -> ItemViewHolder(button)
        else -> throw IllegalStateException("No title of kind $kind")
    }
}
