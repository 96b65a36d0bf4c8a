package uievents;

/** The user actions on the order detail screen, in the order the presenter switches on them. */
public enum OrderDetailEventType {
    CLOSE,
    SHOW_RECEIPT,
    REMOVE_ORDER,
    REPORT_PROBLEM,
    SHARE,
    SUPPORT,
    CHECK_CARD,
    REMOVE_CONFIRMED
}
