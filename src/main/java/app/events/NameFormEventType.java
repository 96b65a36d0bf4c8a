package app.events;

/**
 * The commands to the name form (name, surname, phone and e-mail). The order matters: the screen switches on the ordinal.
 */
public enum NameFormEventType {
    SET_TITLE,
    SET_REGION,
    SET_PHONE,
    SET_NAME,
    SET_SURNAME,
    SET_EMAIL,
    SHOW_FIELD_ERROR,
    SHOW_PROGRESS,
    SHOW_ERROR
}
