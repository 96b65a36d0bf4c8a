package wallet;

import android.content.Context;

import handlers.ResultHandler;

import threading.MainHandler;

/**
 * The services that the trip side screens reach without a dependency scope: the main-thread
 * handler and the emergency caller. {@link #init} gives them the app's context (the host
 * activity calls it before it makes its screen).
 */
public final class ServiceLocator {
    private static Context appContext;
    private static MainHandler mainHandler;

    private ServiceLocator() {
    }

    /** Keeps the application context of the given context. */
    public static synchronized void init(Context context) {
        appContext = context.getApplicationContext();
    }

    /** The handler of the main thread, made at the first request. */
    public static synchronized MainHandler mainHandler() {
        if (mainHandler == null) {
            mainHandler = new MainHandler();
        }
        return mainHandler;
    }

    /** Calls emergency numbers from the app's context. */
    public static synchronized ResultHandler sosHandler() {
        if (appContext == null) {
            throw new IllegalStateException("ServiceLocator.init was not called");
        }
        return new ResultHandler(appContext);
    }
}
