package uievents;

/** The user actions on the order detail screen, in the order the presenter switches on them. */
public enum OrderDetailEventType {
    CLOSE,
    SHOW_RECEIPT,
    REMOVE_ORDER,
    REPORT_PROBLEM,
    /** The user taps the company's name or phone: the phone is dialled. */
    CALL_COMPANY,
    SUPPORT,
    CHECK_CARD,
    REMOVE_CONFIRMED;

    /** Event 1 as the presenter takes it: the user asks to cancel the order; it opens the cancel-order screen. */
    public static final OrderDetailEventType CANCEL_ORDER = SHOW_RECEIPT;

    /** Event 6 as the presenter takes it: the user confirmed deleting the order, whose removal it sends (its checkCard). */
    public static final OrderDetailEventType DELETE_CONFIRMED = CHECK_CARD;

    /** Event 7 as the presenter takes it: the user saw that the order was cancelled; it forgets the order and closes. */
    public static final OrderDetailEventType HANDLE_ORDER_CANCELLATION = REMOVE_CONFIRMED;
}
