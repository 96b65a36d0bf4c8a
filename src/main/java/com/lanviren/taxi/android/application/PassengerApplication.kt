package com.lanviren.taxi.android.application

import android.app.Application
import app.config.Feature
import com.lanviren.taxi.passenger.R

/**
 * The application class: holds the session with its child manager and the registry of the
 * activities' callback holders, and sets the app's name as the feature the launcher shows.
 */
class PassengerApplication : Application() {
    val session = AppSession(AndroidChildManager())
    private val callbackRegistry = CallbackRegistry()

    fun callbackRegistry(): CallbackRegistry = callbackRegistry

    override fun onCreate() {
        super.onCreate()
        Feature.instance = Feature(getString(R.string.app_name))
    }
}
