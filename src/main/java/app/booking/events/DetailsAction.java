package app.booking.events;

/** The user's actions on the pickup details screen: close it, or save the name and comment. */
public enum DetailsAction {
    EXIT,
    SAVE,
}
