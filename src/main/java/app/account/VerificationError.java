package app.account;

/**
 * The outcome of saving the account's contacts: updated, or why not.
 */
public enum VerificationError {
    /** The account was updated. */
    UPDATED,
    /** The e-mail address belongs to another account. */
    EMAIL_IN_USE,
    /** The phone number belongs to another account. */
    PHONE_IN_USE
}
