/*
 * Rx Action that works on the UserInfoPresenter reached through owner.owner: kind 0 calls
 * refreshVisibility(false), and any other kind sets sampleSubscription to null.
 */
package app.handlers;

import app.payment.UserInfoPresenter;

import io.reactivex.rxjava3.functions.Action;

public final class ClearFlagAction
implements Action {
    public final int kind;
    public final VerificationCallbacks owner;

    public ClearFlagAction(VerificationCallbacks verificationCallbacks, int n) {
        this.kind = n;
        this.owner = verificationCallbacks;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((UserInfoPresenter) this.owner.owner).refreshVisibility(false);
                return;
            // Every non-zero kind, negative ones included, lands here.
            default:
                ((UserInfoPresenter) this.owner.owner).sampleSubscription = null;
                return;
        }
    }
}
