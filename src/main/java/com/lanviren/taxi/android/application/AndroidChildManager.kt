package com.lanviren.taxi.android.application

import android.app.Activity
import app.startup.StartupConfig

/**
 * The session's child manager on Android: it knows the activity in front, from which the next
 * screens are opened, and the start-up state that the launcher handed over.
 */
class AndroidChildManager {
    var currentActivity: Activity? = null
    var startupConfig: StartupConfig? = null
        private set

    /** Takes over from the launcher once its start-up has run. */
    fun onStartup(config: StartupConfig) {
        startupConfig = config
    }
}
