package app.screenevents;

/**
 * User actions and page events on the 3-D Secure screen. The order matters: the presenter switches
 * on the ordinal.
 */
public enum ThreeDsEventType {
    /** The user wants to leave the check. */
    BACK,
    /** The page reports the check passed. */
    SUCCESS,
    /** The page asks to load another address (payload: RedirectRequest). */
    REDIRECT,
    /** The page reports the check finished: the payment is completed. */
    FINISH
}
