package app.platform;

import android.content.Context;

/** Watches the device's network connection through the system's connectivity service. */
public final class NetworkMonitor {
    public final Context context;

    public NetworkMonitor(Context context) {
        this.context = context;
    }
}
