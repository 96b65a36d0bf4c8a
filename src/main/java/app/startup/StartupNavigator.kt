package app.startup

import android.content.Context

/** Opens what follows the launcher. */
interface StartupNavigator {
    fun openFirstScreen(context: Context, config: StartupConfig)
}
