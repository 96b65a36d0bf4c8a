package app.events;

/**
 * What is wrong with a field of the name form. The order matters: the screen switches on the ordinal.
 */
public enum NameFieldType {
    PHONE_WRONG,
    PHONE_INVALID,
    NAME_INVALID,
    SURNAME_INVALID,
    EMAIL_WRONG,
    EMAIL_INVALID
}
