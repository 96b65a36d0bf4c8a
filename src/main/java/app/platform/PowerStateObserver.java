package app.platform;

import android.content.Context;

/** Watches the device's power state (power saving, charging) through the system's power service. */
public final class PowerStateObserver {
    public final Context context;

    public PowerStateObserver(Context context) {
        this.context = context;
    }
}
