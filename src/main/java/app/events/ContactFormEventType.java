package app.events;

/**
 * The commands to the contact form (phone and e-mail). The order matters: the screen switches on the ordinal.
 */
public enum ContactFormEventType {
    SET_TITLE,
    SET_REGION,
    SET_PHONE,
    SET_EMAIL,
    SHOW_FIELD_ERROR,
    SHOW_PROGRESS,
    SHOW_ERROR
}
