package model;

import app.model.VerificationError;
import app.model.VerificationStatus;

/**
 * The server's answer to a sign-in code request: its status, how many digits the code has (0 when
 * it does not say), when and how often the code can be asked for again, and the error of the
 * request (null for none).
 */
public final class VerificationResponse {
    public final VerificationStatus status;
    public final int codeLength;
    /** How long until the code can be asked for again, in milliseconds. */
    public final long retryDelay;
    /** How many more times the code can be asked for. */
    public final int retryCount;
    public final VerificationError error;

    public VerificationResponse(VerificationStatus status, int codeLength, long retryDelay, int retryCount, VerificationError error) {
        this.status = status;
        this.codeLength = codeLength;
        this.retryDelay = retryDelay;
        this.retryCount = retryCount;
        this.error = error;
    }

    @Override
    public String toString() {
        return "VerificationResponse{status=" + status + ", codeLength=" + codeLength + ", retryDelay=" + retryDelay
                + ", retryCount=" + retryCount + ", error=" + error + "}";
    }
}
