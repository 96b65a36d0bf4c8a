package app.passenger.ui

import android.view.View
import widgets.ButtonViewHolder

/** A row's pair of buttons, by kind: 1 the trip row's buttons, first and second in layout order. */
class ButtonRow(view: View, val kind: Int) {
    @JvmField
    val firstButton = ButtonViewHolder(view, buttonId(kind, 0), 0)

    @JvmField
    val secondButton = ButtonViewHolder(view, buttonId(kind, 1), 0)

    private companion object {
        fun buttonId(kind: Int, index: Int): Int = when (kind) {
            1 -> if (index == 0) R.id.button_1 else R.id.button_2
            else -> throw IllegalStateException("No button row of kind $kind")
        }
    }
}
