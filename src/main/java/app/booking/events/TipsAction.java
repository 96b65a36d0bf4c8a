package app.booking.events;

/** The user's actions on the default tip screen: close it, or choose a tip (in percent). */
public enum TipsAction {
    EXIT,
    SELECT_TIP,
}
