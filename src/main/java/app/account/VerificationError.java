package app.account;

/**
 * The outcome of saving the account's contacts: updated, or why not. The handlers switch on the
 * ordinal (0 is the only success; the profile screen shows 1, 3 and 12 on the phone field, 4, 5
 * and 13 on the email field, 18 on the name field and the others in a dialog), so the order is
 * fixed.
 */
public enum VerificationError {
    /** The account was updated. */
    UPDATED,
    /** The phone number is not valid. */
    PHONE_INVALID,
    /** The verification code is wrong. */
    CODE_INVALID,
    /** The phone number belongs to another account. */
    PHONE_IN_USE,
    /** The e-mail address is not valid. */
    EMAIL_INVALID,
    /** The e-mail address belongs to another account. */
    EMAIL_IN_USE,
    /** The verification code has expired. */
    CODE_EXPIRED,
    /** Too many wrong codes were entered. */
    TOO_MANY_ATTEMPTS,
    /** Too many codes were asked for. */
    TOO_MANY_REQUESTS,
    /** No code was asked for. */
    CODE_NOT_FOUND,
    /** The session has expired. */
    SESSION_EXPIRED,
    /** The account is blocked. */
    ACCOUNT_BLOCKED,
    /** Numbers of the phone's country are not served. */
    PHONE_NOT_SUPPORTED,
    /** The e-mail's domain is not accepted. */
    EMAIL_NOT_SUPPORTED,
    /** The contact is the same as before. */
    CONTACT_NOT_CHANGED,
    /** The server failed. */
    SERVER_ERROR,
    /** The server could not be reached. */
    NETWORK_ERROR,
    /** The change is not allowed for the account. */
    NOT_ALLOWED,
    /** The name is not valid. */
    NAME_INVALID,
    /** Any other reason. */
    UNKNOWN
}
