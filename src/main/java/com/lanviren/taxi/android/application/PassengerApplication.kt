package com.lanviren.taxi.android.application

import android.app.Application
import app.bootstrap.PendingState
import app.config.Feature
import app.reporting.NoOpReporter
import com.lanviren.taxi.passenger.R
import settings.AppConfig

/**
 * The application class: holds the session with its child manager, the registry of the
 * activities' callback holders and the pending launch navigation, and sets the app's name as the
 * feature the launcher shows.
 */
class PassengerApplication : Application() {
    val session = AppSession(AndroidChildManager())
    private val callbackRegistry = CallbackRegistry()

    /** The app config and the navigation of the latest launch intent, until a screen acts on it. */
    val pendingState = PendingState(AppConfig())

    fun callbackRegistry(): CallbackRegistry = callbackRegistry

    override fun onCreate() {
        super.onCreate()
        Feature.instance = Feature(getString(R.string.app_name))
        // The launcher publishes the navigation info of each launch intent (deep link or push).
        NoOpReporter.navigationInfoSubject.subscribe { pendingState.pending = it }
    }
}
