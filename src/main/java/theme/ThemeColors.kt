package theme

import android.content.Context
import androidx.core.content.ContextCompat
import com.lanviren.taxi.passenger.R

/** The colours of the theme's parts, each resolved for a context so it follows the current theme. */
object ThemeColors {
    /** The text colour of the app's buttons. */
    @JvmField
    val buttonText = ThemeColor(R.color.button_text)

    class ThemeColor(private val colorRes: Int) {
        fun resolve(context: Context): Int = ContextCompat.getColor(context, colorRes)
    }
}
