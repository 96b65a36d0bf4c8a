package com.lanviren.taxi.android.application

import android.app.Activity
import android.content.Intent
import app.startup.StartupConfig
import com.lanviren.taxi.passenger.view.PassengerMainActivity

/**
 * The session's child manager on Android: it knows the activity in front, from which the next
 * screens are opened, and the start-up state that the launcher handed over.
 */
class AndroidChildManager {
    var currentActivity: Activity? = null
    var startupConfig: StartupConfig? = null
        private set

    /**
     * Takes over from the launcher once its start-up has run: opens the main screen in the
     * launcher's place (the launcher is finished, so back from the main screen leaves the app).
     */
    fun onStartup(config: StartupConfig) {
        startupConfig = config
        val activity = currentActivity ?: return
        activity.startActivity(Intent(activity, PassengerMainActivity::class.java))
        activity.finish()
    }
}
