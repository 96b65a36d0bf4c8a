package theme

import android.content.Context
import androidx.core.content.ContextCompat
import com.lanviren.taxi.passenger.R

/** The app's colour themes; [current] is the one in use. */
object Themes {
    @JvmField
    val current = AppTheme()

    /** A theme's colours, resolved for a context. */
    class AppTheme {
        fun resolve(context: Context): Colors =
            Colors(accent = ThemePalettes.PaletteColor(ContextCompat.getColor(context, R.color.color_accent)))
    }

    class Colors(val accent: ThemePalettes.PaletteColor)
}
