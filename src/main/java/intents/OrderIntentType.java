package intents;

/**
 * What the user does on the order summary screen, in the order of OrderPresenter's cases:
 * OPEN_RIDE_OPTIONS opens the ride options, ADD_CARD runs the payment flow (the add-card dialog),
 * PROCEED lets the navigator go on.
 */
public enum OrderIntentType {
    EXIT,
    SHOW_HIGH_DEMAND_INFO,
    ADD_STOP,
    EDIT_PICKUP,
    EDIT_STOPS,
    EDIT_DESTINATION,
    SELECT_SERVICE_CLASS,
    CHOOSE_SERVICE_CLASS,
    CHOOSE_PAYMENT_TYPE,
    OPEN_RIDE_OPTIONS,
    CHOOSE_TIME,
    SET_PICKUP,
    ADD_CARD,
    PROCEED
}
