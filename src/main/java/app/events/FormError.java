package app.events;

/** Which field of the Pix document form is wrong, and how; the presenter switches on the ordinal. */
public enum FormError {
    NATIONAL_NUMBER_INVALID,
    NATIONAL_NUMBER_REQUIRED,
    DOCUMENT_NUMBER_INVALID,
    DOCUMENT_NUMBER_REQUIRED,
    FULL_NAME_REQUIRED,
    EMAIL_INVALID,
    EMAIL_REQUIRED
}
