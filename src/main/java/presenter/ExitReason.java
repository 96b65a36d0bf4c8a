package presenter;

/**
 * Why a screen was left.
 */
public enum ExitReason {
    /** The user went back without confirming. */
    BACK,
}
