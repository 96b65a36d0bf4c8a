package theme

import android.content.Context
import androidx.core.content.ContextCompat
import com.lanviren.taxi.passenger.R

/** The app's theme ([instance]) with its palette resolved for a context. */
object AppTheme {
    @JvmField
    val instance = Theme()

    class Theme {
        fun resolve(context: Context): Resolved =
            Resolved(Palette(highlight = ContextCompat.getColor(context, R.color.list_item_selected)))
    }

    class Resolved(val palette: Palette)

    /** [highlight]: the background colour of a highlighted row. */
    class Palette(val highlight: Int)
}
