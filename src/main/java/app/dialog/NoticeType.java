package app.dialog;

/**
 * The kinds of event of a notice screen; each is paired with its value into a {@link NoticeAction}.
 */
public enum NoticeType {
    EXIT
}
