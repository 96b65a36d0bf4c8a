/*
 * Recolors a styled button's text and its header icon together. ERROR takes the themed error
 * color, and every other style takes the default color set's default state color.
 */
package app.passenger.ui

import android.view.View
import android.widget.TextView
import typography.TextStyle
import theme.ColorSets
import theme.Theme
import views.StyledButtonViewHolder

class ButtonStyleBinder(view: View, private val holder: LazyFieldsViewHolder)
    : StyledButtonViewHolder(view, R.id.headerLabel) {

    override fun setStyle(style: TextStyle) {
        val color = when (style) {
            TextStyle.ERROR -> Theme.palette.forContext((view as TextView).context).colors.errorColor
            else -> ColorSets.default.stateList((view as TextView).context).defaultColor
        }
        (view as TextView).setTextColor(color)
        // headerLabel is LazyFieldsViewHolder's image view found under R.id.headerIcon, so the
        // icon tint always matches the text color.
        holder.headerLabel.setTint(color)
    }
}
