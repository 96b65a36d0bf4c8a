package app.booking.events;

/** The user's actions on the wallet "about" screen. */
public enum AboutAction {
    EXIT,
}
