package flows;

/**
 * Events of the contact form (email and phone number) that a flow leaves by: leaving, and the
 * form's field and button events in the order the form binds them.
 */
public enum ExitType {
    EXIT,
    EMAIL_CHANGED,
    EMAIL_FOCUSED,
    SELECT_REGION,
    NATIONAL_NUMBER_CHANGED,
    NATIONAL_NUMBER_FOCUSED,
    CONTINUE
}
