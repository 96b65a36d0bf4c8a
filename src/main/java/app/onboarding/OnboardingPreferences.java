package app.onboarding;

import app.bootstrap.PreferenceStore;

/**
 * The stored state of the onboardings and banners (under keys such as ONBOARDING_WALLET_KEY and
 * BECOME_DRIVER_SHOWN_TIMES) in the app's preferences.
 */
public final class OnboardingPreferences {
    public final PreferenceStore preferences;

    public OnboardingPreferences(PreferenceStore preferences) {
        this.preferences = preferences;
    }
}
