package app.passenger.ui

import android.view.View
import com.lanviren.taxi.design.customviews.IconTextButton
import widgets.ButtonViewHolder

/**
 * The icon-and-text button [id] of a row, by kind: 1 the row's action button (an IconTextButton),
 * pressed and labelled as a button element.
 */
class IconTextButtonHolder(root: View, id: Int, val kind: Int) : ButtonViewHolder(root, id, 0) {
    @JvmField
    val button: IconTextButton = when (kind) {
        1 -> view as IconTextButton
        else -> throw IllegalStateException("No icon button of kind $kind")
    }
}
