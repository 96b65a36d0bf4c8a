package events;

/**
 * What the user did on a code step (PhoneStep). The order matters: the steps switch on the
 * ordinal; 0 to 5 are handled by every code step, 6 to 8 (the merge of the contact into the
 * account that has it) by the contact steps.
 */
public enum PhoneStepEventType {
    /** The user left the step. */
    BACK,
    /** The user typed the code (payload: the code). */
    CODE_ENTERED,
    /** The user asked for the code again by SMS (or e-mail). */
    RESEND_CODE,
    /** The user asked for the code by a missed call. */
    REQUEST_MISSED_CALL,
    /** The view is shown: it asks for the message that tells where the code went. */
    VIEW_SHOWN,
    /** The user dismissed the code error. */
    ERROR_DISMISSED,
    /** The user confirmed the merge (payload: the confirmation). */
    MERGE_CONFIRMED,
    /** The user typed the password of the account to merge (payload: the password). */
    MERGE_PASSWORD_ENTERED,
    /** The user asked to merge the contact into the account that has it. */
    MERGE_REQUESTED
}
