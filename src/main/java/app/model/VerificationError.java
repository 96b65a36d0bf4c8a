package app.model;

/**
 * Why a code check of a contact ended, as the server tells it. The order matters: callers switch
 * on the ordinal (the contact steps treat only the first constant, the contact already confirmed,
 * as handled; the sign-in screen shows 3, 4 and 6 as the code errors).
 */
public enum VerificationError {
    /** The contact is already confirmed: the change is applied without a code. */
    ALREADY_CONFIRMED,
    /** The contact belongs to another account. */
    CONTACT_IN_USE,
    /** Too many codes were asked for or entered. */
    TOO_MANY_ATTEMPTS,
    /** The code does not match the one sent. */
    CODE_DOES_NOT_MATCH,
    /** The code has expired. */
    CODE_IS_EXPIRED,
    /** The contact is no valid phone number or e-mail address. */
    INVALID_CONTACT,
    /** No code was sent to the contact. */
    CODE_NOT_FOUND
}
