package views;

import app.booking.ui.OnboardingCommand;

import presentation.Command;

import java.util.function.BiFunction;

/**
 * Makes the commands that navigator-hosted presenters send to their screens, by kind of screen:
 * 29 the onboarding screen. The command type must be of that screen's command enum.
 */
public final class SharedViewFactory implements BiFunction {
    public final int kind;

    public SharedViewFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object type, Object payload) {
        switch (kind) {
            case 27:
                // The driver bonus screen (app.fare.FareScreenHandler kind 1) takes CardEvents.
                return new app.booking.ui.CardEvent((app.booking.ui.BonusCommand) type, payload);
            case 29:
                return new Command((OnboardingCommand) type, payload);
            default:
                throw new IllegalStateException("No screen of kind " + kind);
        }
    }
}
