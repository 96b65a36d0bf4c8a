package notifications;

import messagebar.MessageBarController;

/** Shows the app's notices in a screen's message bar and hides them when their time is up. */
public class NotificationController {
    public final MessageBarController messageBar;

    public NotificationController(MessageBarController messageBar) {
        this.messageBar = messageBar;
    }

    /** Hides the notice shown now. */
    public void hide() {
        messageBar.hide();
    }
}
