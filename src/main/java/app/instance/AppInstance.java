package app.instance;

import android.content.Context;

/**
 * The application instance that the root app graph is built from; its instance provider gives it
 * to every module binding, which read the application's context from it.
 */
public class AppInstance {
    public final Context context;

    public AppInstance(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}
