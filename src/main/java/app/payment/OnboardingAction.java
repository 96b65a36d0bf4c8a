/*
 * Runs a side effect on the order screen chosen by step: step 0 records that wallet onboarding was
 * seen, and any other step hides the progress indicator by sending SHOW_PROGRESS with false.
 */
package app.payment;

import account.sync.AccountPreferences;
import analytics.Analytics;
import app.booking.ui.MainScreenCommand;

import io.reactivex.rxjava3.functions.Action;

public final class OnboardingAction implements Action {
    public final int step;
    public final OrderScreen presenter;

    public OnboardingAction(OrderScreen orderScreen, int i) {
        this.step = i;
        this.presenter = orderScreen;
    }

    @Override
    public final void run() {
        switch (this.step) {
            case 0:
                this.presenter.getClass();
                Analytics.track("Wallet_Onboarding");
                AccountPreferences accountPreferences = this.presenter.geoCoder;
                accountPreferences.getClass();
                // The flag is stored as the string form of true, so anything reading this key gets
                // a string rather than a boolean.
                final String string = String.valueOf(true);
                accountPreferences.preferences.putString("ONBOARDING_WALLET_KEY", string);
                break;
            default:
                this.presenter.sendEvent(MainScreenCommand.SHOW_PROGRESS, Boolean.FALSE);
                break;
        }
    }
}
