package notifications;

/**
 * A notice shown in the message bar: its text (null: hide the bar), whether it tells of a
 * success, and how long it is shown.
 */
public class NotificationData {
    public final String text;
    public final boolean success;
    /** How long the notice is shown, in seconds. */
    public final int duration;

    public NotificationData(String text, boolean success, int duration) {
        this.text = text;
        this.success = success;
        this.duration = duration;
    }

    /** How long the notice is shown, in milliseconds. */
    public long getDurationMillis() {
        return duration * 1000L;
    }
}
