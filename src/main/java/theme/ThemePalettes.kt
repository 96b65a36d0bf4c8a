package theme

import android.content.Context
import androidx.core.content.ContextCompat
import com.lanviren.taxi.passenger.R

/** The app's colour palettes, each resolved for a context so it follows the current theme. */
object ThemePalettes {
    /** The colours of texts: regular and highlighted. */
    @JvmField
    val text = TextPalette()

    class TextPalette {
        fun forContext(context: Context): TextColors = TextColors(
            regular = PaletteColor(ContextCompat.getColor(context, R.color.text)),
            highlight = PaletteColor(ContextCompat.getColor(context, R.color.text_highlight))
        )
    }

    class TextColors(val regular: PaletteColor, val highlight: PaletteColor)

    class PaletteColor(val color: Int)
}
