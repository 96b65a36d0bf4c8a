package app.topup;

/**
 * How a wallet top-up ended.
 */
public enum TopUpStatus {
    SUCCESS,
    PENDING,
    FAILED
}
