package app.notifications;

import app.platform.NotificationChannels;

/** Shows the results that come with notifications, on the app's notification channels. */
public final class ResultHandler {
    public final NotificationChannels channels;

    public ResultHandler(NotificationChannels channels) {
        this.channels = channels;
    }
}
