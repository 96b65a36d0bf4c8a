package events;

/** The user's actions on the trip rating screen (the stars send their number itself). */
public enum OrderSummaryEvent {
    EXIT,
    SHOW_TRIP_DETAILS,
    COMMENT_CHANGED,
    DONE,
}
