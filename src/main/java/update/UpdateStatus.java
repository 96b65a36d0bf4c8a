package update;

/** How an app update ended or stands. */
public enum UpdateStatus {
    USER_CANCELLED,
    UPDATING,
    UPDATED,
    UPDATING_BACKGROUND,
    UPDATED_FOREGROUND
}
