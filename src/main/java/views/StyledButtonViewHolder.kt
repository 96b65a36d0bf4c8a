package views

import android.view.View
import android.widget.TextView
import theme.ColorSets
import typography.TextStyle

/** A tappable text element of a row whose text is drawn in a style (normal or error). */
open class StyledButtonViewHolder(root: View, id: Int) : widgets.ButtonViewHolder(root, id) {

    /** Errors are drawn in the error colour, other texts in the default text colours. */
    open fun setStyle(style: TextStyle) {
        val text = view as TextView
        if (style == TextStyle.ERROR) {
            text.setTextColor(ViewItem.ERROR_COLOR)
        } else {
            text.setTextColor(ColorSets.default.stateList(text.context))
        }
    }
}
