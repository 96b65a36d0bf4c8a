package events;

/**
 * The kinds of events a screen reports (see Event); presenters tell them apart by ordinal.
 */
public enum EventType {
    /** The screen is closed. */
    EXIT,
    /** A row of the screen's list was tapped (payload: its position). */
    ITEM_CLICKED,
    /** The pickup details were submitted. */
    SUBMIT_PICKUP_DETAILS
}
