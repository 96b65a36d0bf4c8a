package app.events;

/**
 * What the user does on a notice screen: close it, or follow its link to the next screen.
 */
public enum NoticeAction {
    EXIT,
    NAVIGATE,
}
