package app.events;

/**
 * The commands to the payment code screen. The order matters: the screen switches on the ordinal.
 */
public enum PaymentViewEventType {
    SET_VALUE,
    SET_ENABLED,
    FOCUS_INPUT
}
