/*
 * Single command constant used to set onboarding info on a screen.
 */
package app.booking.ui;

public enum OnboardingCommand {
    SET_ONBOARDING_INFO,
}
