package com.lanviren.taxi.android.application

import android.app.Application
import api.BackendConnection
import api.FirebaseSession
import api.WireMessages
import app.bootstrap.PendingState
import app.config.Feature
import app.reporting.NoOpReporter
import com.lanviren.taxi.passenger.R
import java.util.function.Supplier
import okhttp3.OkHttpClient
import parsing.ValueParser
import settings.AppConfig
import urls.DefaultUrls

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

    /** The session with the backend; its requests go to the server urls of the url setting. */
    val backendSession = FirebaseSession()

    fun callbackRegistry(): CallbackRegistry = callbackRegistry

    override fun onCreate() {
        super.onCreate()
        Feature.instance = Feature(getString(R.string.app_name))
        backendSession.transport = BackendConnection(OkHttpClient(),
            Supplier { DefaultUrls.URLS.map(ValueParser::parse) }, WireMessages.REGISTRY, null)
        // The launcher publishes the navigation info of each launch intent (deep link or push).
        NoOpReporter.navigationInfoSubject.subscribe { pendingState.pending = it }
    }
}
