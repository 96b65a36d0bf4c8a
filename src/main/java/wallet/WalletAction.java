/*
 * Rx Action for TopUpPresenter. Its tag picks between finishing the screen after an empty
 * completion and clearing the progress state when the confirm chain terminates.
 */
package wallet;

import actions.TopUpAction;

import io.reactivex.rxjava3.functions.Action;

import payment.TopUpMethod;

public final class WalletAction implements Action {
    public final int action;
    public final TopUpPresenter presenter;

    public WalletAction(TopUpPresenter topUpPresenter, int i) {
        this.action = i;
        this.presenter = topUpPresenter;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
            {
                // Apple Pay flows are finished elsewhere
                if (this.presenter.walletInfo.status != TopUpMethod.BY_NATIVE_APPLE_PAY &&
                        this.presenter.walletInfo.status != TopUpMethod.BY_STRIPE_APPLE_PAY) {
                    this.presenter.finish();
                }
                break;
            }
            default:
            {
                // inProgress is cleared before ENABLE_CONFIRM reads it, so confirm becomes enabled
                // again.
                this.presenter.inProgress = false;
                this.presenter.updateView(TopUpAction.SHOW_PROGRESS, false);
                this.presenter.updateView(TopUpAction.ENABLE_CONFIRM, !this.presenter.inProgress);
            }
        }
    }
}
