package notifications;

/** How the app's notices are shown now: whether the user may close the dialogs shown. */
public final class NotificationState {
    public volatile boolean closable = true;
}
