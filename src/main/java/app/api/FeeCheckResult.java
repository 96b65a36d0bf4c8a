package app.api;

import domain.Payable;

/**
 * The answer of a top-up fee check: whether it went through, and when it did not, the fee and
 * whether the user has to confirm that fee first.
 */
public final class FeeCheckResult {
    public final boolean succeeded;
    public final Payable fee;
    public final boolean feeConfirmationRequired;

    public FeeCheckResult(boolean succeeded, Payable fee, boolean feeConfirmationRequired) {
        this.succeeded = succeeded;
        this.fee = fee;
        this.feeConfirmationRequired = feeConfirmationRequired;
    }
}
