package theme

import android.content.Context
import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import com.lanviren.taxi.passenger.R

/** A set of colors for a view's states, kept as a color state list resource. */
class ColorSets(private val colorRes: Int) {

    /** The colors for each state, resolved for the context's theme. */
    fun stateList(context: Context): ColorStateList = ContextCompat.getColorStateList(context, colorRes)!!

    /** The color of the default (enabled) state. */
    fun color(context: Context): Int = stateList(context).defaultColor

    companion object {
        /** The app's default text colors (dimmed when disabled). */
        @JvmField
        val default = ColorSets(R.color.text_default)
    }
}
