package app.base;

import android.app.Activity;
import android.os.Bundle;

import com.lanviren.taxi.android.application.AppSession;
import com.lanviren.taxi.android.application.PassengerApplication;

import java.util.Optional;

import app.handlers.ScreenHandler;

/**
 * Ties one activity to the application: registered with the application's callback registry, it
 * holds the session and the screen handler that is live while the activity is attached.
 */
public final class ActivityCallbackHolder {
    public final Activity activity;
    public PassengerApplication app;
    public AppSession session;
    public Activity listener;
    private Optional<ScreenHandler> callback = Optional.empty();

    public ActivityCallbackHolder(Activity activity) {
        this.activity = activity;
    }

    public Optional<ScreenHandler> getCallback() {
        return callback;
    }

    /** Registers with the application and opens a live handler for the activity. */
    public void attach(Activity activity, Bundle savedInstanceState) {
        PassengerApplication application = (PassengerApplication) activity.getApplication();
        app = application;
        session = application.getSession();
        listener = activity;
        application.callbackRegistry().register(this);
        callback = Optional.of(new ScreenHandler());
    }

    /** Detaches the live handler; the holder stays registered until it is unregistered. */
    public void release() {
        callback.ifPresent(ScreenHandler::detach);
    }
}
