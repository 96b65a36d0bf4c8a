package app.events;

/**
 * What the Pix document form is told to show; the presenter switches on the ordinal: the region
 * (0, its feed), the phone number (1), the document type (2), the document number (3), the full
 * name (4), the e-mail (5), a field error (6, a {@link FormError}), progress (7) and a failure (8).
 */
public enum FormEventType {
    SET_REGION,
    SET_NATIONAL_NUMBER,
    SET_DOCUMENT_TYPE,
    SET_DOCUMENT_NUMBER,
    SET_FULL_NAME,
    SET_EMAIL,
    SHOW_ERROR,
    SHOW_PROGRESS,
    SHOW_FAILURE
}
