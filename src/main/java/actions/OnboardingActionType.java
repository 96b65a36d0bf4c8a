package actions;

/** What the user does on the onboarding screen: leave it. */
public enum OnboardingActionType {
    EXIT
}
