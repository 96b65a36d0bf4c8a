package app.events;

/**
 * The commands to the payment confirmation. The order matters: the screen switches on the ordinal.
 */
public enum PaymentEventType {
    SHOW_SUMMARY,
    SET_CONFIRM_ENABLED,
    ASK_CODE,
    SHOW_PROGRESS,
    SHOW_PAYMENT_ERROR,
    START_TIMER,
    CONFIRM_GOPAY,
    CONFIRM_DANA
}
