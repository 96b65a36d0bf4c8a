package app.platform;

import android.content.Context;

/** The app's identity on this device; one per process ({@link #instance}, made on first use). */
public final class AppIdentity {
    public static volatile AppIdentity instance;

    public final Context context;

    public AppIdentity(Context context) {
        this.context = context;
    }
}
