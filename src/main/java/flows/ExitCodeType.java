package flows;

/**
 * Events of the name form (name, surname, email and phone number) of the exit-code flow: leaving,
 * and the form's field and button events in the order the form binds them.
 */
public enum ExitCodeType {
    EXIT,
    NAME_CHANGED,
    NAME_FOCUSED,
    SURNAME_CHANGED,
    SURNAME_FOCUSED,
    EMAIL_CHANGED,
    EMAIL_FOCUSED,
    SELECT_REGION,
    NATIONAL_NUMBER_CHANGED,
    NATIONAL_NUMBER_FOCUSED,
    CONTINUE
}
