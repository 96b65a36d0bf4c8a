package app.base

import android.app.Activity
import android.os.Bundle
import app.handlers.ScreenHandler
import com.lanviren.taxi.android.application.AppSession
import com.lanviren.taxi.android.application.PassengerApplication
import java.util.Optional

/**
 * Ties one activity to the application: registered with the application's callback registry, it
 * holds the session and the screen handler that is live while the activity is attached.
 */
class ActivityCallbackHolder(val activity: Activity) {
    var app: PassengerApplication? = null
    var session: AppSession? = null
    var listener: Activity? = null
    private var callback: Optional<ScreenHandler> = Optional.empty()

    fun getCallback(): Optional<ScreenHandler> = callback

    /** Registers with the application and opens a live handler for the activity. */
    fun attach(activity: Activity, savedInstanceState: Bundle?) {
        val application = activity.application as PassengerApplication
        app = application
        session = application.session
        listener = activity
        application.callbackRegistry().register(this)
        callback = Optional.of(ScreenHandler())
    }

    /** Detaches the live handler; the holder stays registered until it is unregistered. */
    fun release() {
        callback.ifPresent { it.detach() }
    }
}
