package app.account;

import app.onboarding.OnboardingDependencies;

/**
 * Runs when the user edits a field of the profile screen, before the edit is reported: the
 * field's error is cleared (kind 0 the referral code, 1 the e-mail, 2 the emergency phone, 3 the
 * name, 4 the phone).
 */
public final class PresenterEventMapper implements Runnable {
    public final ProfilePresenter presenter;
    public final int kind;

    public PresenterEventMapper(ProfilePresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void run() {
        OnboardingDependencies form = (OnboardingDependencies) presenter.state;
        switch (kind) {
            case 0 -> form.phoneInputState.setError(null);
            case 1 -> form.pickupState.setError(null);
            case 2 -> form.dialogState.setError(null);
            case 3 -> form.routeState.setError(null);
            default -> form.paymentState.setError(null);
        }
    }
}
