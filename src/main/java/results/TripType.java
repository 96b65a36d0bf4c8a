package results;

/**
 * The user's actions on the trip screen (reported as TripEvents), in the order the trip
 * presenter (app.payment2.TripPresenter) tells them apart: call or write to the driver, open the
 * tips to change them, pick a tip amount (a Double), add a card (the add-card hint), pick an operation (an
 * app.booking.ui.TripActionCommand), cancel, SOS, close, order the trip again, change the pickup,
 * open the notification settings.
 */
public enum TripType {
    CALL_DRIVER,
    MESSAGE_DRIVER,
    CHANGE_TIPS,
    SELECT_TIP_AMOUNT,
    ADD_CARD,
    SELECT_OPERATION,
    CANCEL_ORDER,
    SOS,
    CLOSE,
    RECREATE_ORDER,
    CHANGE_PICKUP,
    OPEN_NOTIFICATION_SETTINGS
}
