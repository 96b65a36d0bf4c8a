package app.platform;

import android.content.Context;

/** The app's notification channels, made through the system's notification service. */
public final class NotificationChannels {
    public final Context context;

    public NotificationChannels(Context context) {
        this.context = context;
    }

    /** The app's notification settings as the system keeps them: whether its notifications are on. */
    public boolean getSettings() {
        android.app.NotificationManager manager = (android.app.NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        return manager != null && manager.areNotificationsEnabled();
    }
}
