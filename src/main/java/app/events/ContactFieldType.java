package app.events;

/**
 * What is wrong with a field of the contact form. The order matters: the screen switches on the ordinal.
 */
public enum ContactFieldType {
    PHONE_WRONG,
    PHONE_INVALID,
    EMAIL_WRONG,
    EMAIL_INVALID
}
