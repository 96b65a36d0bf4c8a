package commands;

/** What a command to the pickup time screen asks for. */
public enum BookingTimeCommandType {
    SET_BOUNDS,
    SET_TIME,
    SET_NOTE,
    SET_BOOK_ACTIVE,
    ENABLE_BOOK_NOW,
    SET_INTERVAL,
}
