package app.model;

/**
 * The server's answer to a contact change: its status and, when the change was refused or the
 * code could not be sent, the number of the error message to show (0 for none).
 */
public final class VerificationResult {
    public final VerificationStatus status;
    public final int errorCode;

    public VerificationResult(VerificationStatus status, int errorCode) {
        this.status = status;
        this.errorCode = errorCode;
    }

    /** How long after the code was sent it can be asked for again (milliseconds), and how many more times; as the code request's answer said. */
    public long retryDelay;
    public int retryCount;
}
