package events;

/** The user's actions on the pickup time screen. */
public enum OrderStep {
    EXIT,
    BOOK_NOW,
    BOOK,
    CHANGE_TIME,
}
