package actions;

import core.Action;

/** A user action on the onboarding screen: an {@link OnboardingActionType} and its payload. */
public final class OnboardingAction extends Action {
    public OnboardingAction(OnboardingActionType type, Object payload) {
        super(type, payload);
    }
}
