package theme

import android.content.Context
import androidx.core.content.ContextCompat
import com.lanviren.taxi.passenger.R

/** The app's theme: its colour palette. */
object Theme {
    @JvmField
    val palette = Palette()

    /** The palette's colours, resolved for a context (so they follow its theme). */
    class Palette {
        fun forContext(context: Context): Resolved = Resolved(
            Colors(errorColor = ContextCompat.getColor(context, R.color.error))
        )
    }

    class Resolved(val colors: Colors)

    class Colors(val errorColor: Int)
}
