package app.sdk;

import android.app.ActivityThread;
import android.content.Context;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** The process-wide facts the report uploads need: the running app, its id and a background executor. */
public final class AppContext {
    private static final Executor EXECUTOR = Executors.newCachedThreadPool(task -> {
        Thread thread = new Thread(task, "app-sdk");
        thread.setDaemon(true);
        return thread;
    });

    private AppContext() {}

    /** The running Application, or null outside an app process. */
    public static Context getContext() {
        return ActivityThread.currentApplication();
    }

    /** The running Application (same as {@link #getContext()}). */
    public static Context current() {
        return getContext();
    }

    /** The id the backend knows the app by: system property "app.sdk.applicationId", else the package name. */
    public static String getApplicationId() {
        String id = System.getProperty("app.sdk.applicationId");
        if (id != null) {
            return id;
        }
        Context context = getContext();
        return context == null ? null : context.getPackageName();
    }

    public static Executor getExecutor() {
        return EXECUTOR;
    }
}
