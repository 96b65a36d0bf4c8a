/*
 * Colors a text view, found by id in an activity, to match a text style. PRIMARY takes the theme's
 * highlight color and every other style the regular one, both resolved for the view's context.
 */
package app.passenger.ui

import android.app.Activity
import android.widget.TextView
import androidx.annotation.IdRes
import theme.ThemePalettes
import views.TextStyle
import widgets.StyledView

class StyledTextViewHolder(activity: Activity, @IdRes resourceId: Int) : StyledView(activity, resourceId) {
    override fun applyStyle(style: TextStyle) {
        (itemView as TextView).let { view ->
            view.setTextColor(
                when (style) {
                    TextStyle.PRIMARY -> ThemePalettes.text.forContext(view.context).highlight.color
                    else -> ThemePalettes.text.forContext(view.context).regular.color
                }
            )
        }
    }
}
