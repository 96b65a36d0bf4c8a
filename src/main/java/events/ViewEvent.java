package events;

/**
 * What the add-card screen's logic presenter (booking.BookingPresenter) tells its view: show or
 * hide the progress of the preload, move the focus to the card number, show the phone code, ask
 * for the camera permission, start the card scanner, and the form's own states.
 */
public enum ViewEvent {
    SHOW_PRELOAD_PROGRESS,
    REQUEST_FOCUS_ON_CARD_NUMBER,
    SET_PHONE_CODE,
    SHOW_PERMISSION_REQUIRED,
    SCAN_CARD,
    /** The card's info (a cards.CardInfo, null when none). */
    SET_CARD_INFO,
    /** The country of the billing address (an app.data.Feed, null when none). */
    SET_COUNTRY,
    /** Whether the add button is enabled (the card is valid and not confirmed yet). */
    ENABLE_ADD_CARD,
    /** The preloaded items of the form (a List). */
    SET_ITEMS
}
