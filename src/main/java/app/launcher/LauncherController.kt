package app.launcher

import android.content.Context
import app.startup.StartupConfig
import app.startup.StartupNavigator

/** Runs the launcher's start-up: it hands the start-up state to the navigator once. */
class LauncherController(
        private val context: Context,
        private val config: StartupConfig,
        private val navigator: StartupNavigator) {

    fun start() {
        navigator.openFirstScreen(context, config)
    }
}
