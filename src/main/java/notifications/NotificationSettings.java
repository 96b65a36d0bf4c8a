package notifications;

import app.core2.TagLogger;

/** The system's settings screen for the app's notifications, which the trip screen opens. */
public final class NotificationSettings {
    /** The logger of opening the settings screen. */
    public static final TagLogger LOG = TagLogger.forClass(NotificationSettings.class);

    private NotificationSettings() {
    }
}
