package app.model;

/**
 * What the server answered to a contact change. The order matters: callers switch on the ordinal.
 */
public enum VerificationStatus {
    /** Nothing was done. */
    NONE,
    /** A code was sent and has to be entered in the verification step. */
    CODE_SENT,
    /** No code is needed: the change can be applied at once. */
    NOT_REQUIRED,
    /** The change was refused; the result's error says why. */
    REFUSED,
    /** A code was sent again and has to be entered in the verification step. */
    CODE_RESENT
}
