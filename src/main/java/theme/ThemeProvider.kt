package theme

import android.content.Context

/**
 * The theme in use ([instance]) as colours resolved for a context; the accent is the one of
 * [Themes.current].
 */
object ThemeProvider {
    @JvmField
    val instance = Provider()

    class Provider {
        fun forContext(context: Context): Resolved =
            Resolved(Colors(accent = Themes.current.resolve(context).accent.color))
    }

    class Resolved(val colors: Colors)

    class Colors(val accent: Int)
}
