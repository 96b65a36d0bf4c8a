package app.state;

/** Why a top-up did not finish: a fee waits for confirmation, or it failed. */
public enum TopUpStatus {
    CONFIRM_FEE_REQUIRED,
    FAILED
}
