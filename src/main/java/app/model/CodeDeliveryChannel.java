package app.model;

/**
 * How the server delivers a contact's verification code. The order matters: callers switch on
 * the ordinal.
 */
public enum CodeDeliveryChannel {
    SMS,
    CALL,
    EMAIL,
    MISSED_CALL
}
