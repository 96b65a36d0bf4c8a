package app.model;

/**
 * Why a code check of a contact change ended. The order matters: callers switch on the ordinal,
 * and only the first constant (the contact already confirmed) counts as handled.
 */
public enum VerificationError {
    /** The contact is already confirmed: the change is applied without a code. */
    ALREADY_CONFIRMED,
    /** The code does not match the one sent. */
    CODE_DOES_NOT_MATCH,
    /** The code has expired. */
    CODE_IS_EXPIRED,
    /** No code was sent to the contact. */
    CODE_NOT_FOUND,
    /** Too many codes were asked for or entered. */
    TOO_MANY_ATTEMPTS,
    /** The contact belongs to another account. */
    CONTACT_IN_USE
}
