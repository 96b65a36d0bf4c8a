package app.platform;

import android.content.Context;

/** The app's notification channels, made through the system's notification service. */
public final class NotificationChannels {
    public final Context context;

    public NotificationChannels(Context context) {
        this.context = context;
    }
}
