package notifications;

/** Shows the app's notices in a message bar and hides them when their time is up. */
public interface NotificationController {

    /** Hides the notice shown now. */
    void hide();
}
