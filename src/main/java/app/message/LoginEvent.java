package app.message;

/**
 * What the phone sign-in screen is told about a code request: the code to enter (its target and
 * length), a verification error, that a code by call is not available, or when the code can be
 * asked for again (payload: an app.dispatch.RetryPolicy, null when it can't).
 */
public enum LoginEvent implements MessageField {
    SET_CODE,
    SHOW_VERIFICATION_ERROR,
    NOTIFY_CALL_NOT_AVAILABLE,
    SET_RETRY_STATE
}
