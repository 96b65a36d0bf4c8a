package app.booking.events;

/**
 * What the user does on the stop edit screen, in the order of StopEditPresenter's cases: leave,
 * search a place for the stop, save, delete, type the stop's details, type the contact name.
 */
public enum StopEditEventType {
    EXIT,
    SEARCH_PLACE,
    SAVE,
    DELETE,
    DETAILS_CHANGED,
    CONTACT_NAME_CHANGED
}
