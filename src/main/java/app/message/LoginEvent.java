package app.message;

/**
 * What the phone sign-in screen is told about a code request: the code to enter (its target and
 * length), a verification error, or that a code by call is not available.
 */
public enum LoginEvent {
    SET_CODE,
    SHOW_VERIFICATION_ERROR,
    NOTIFY_CALL_NOT_AVAILABLE
}
