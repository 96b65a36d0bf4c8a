package app.verification;

import app.errors.ErrorMessage;
import app.model.VerificationResult;

/**
 * The error messages of verification results.
 */
public final class VerificationErrors {
    private VerificationErrors() {
    }

    /** The message to show for the result, or null when it carries no error. */
    public static ErrorMessage toMessage(VerificationResult result) {
        return result == null || result.errorCode == 0 ? null : new ErrorMessage(result.errorCode);
    }
}
