package app.session;

import app.core2.TagLogger;
import passenger.PassengerNavigator;

/**
 * Hands the passenger over to the main page once the sign-in children are done. A returning user
 * with the system's animations on gets the system transition; everyone else the right-to-left
 * one (the screens' switch consumer opens the page with it and logs the call).
 */
public final class ChildManager {
    /** What the manager opens pages with. */
    public static final class Services {
        public final PassengerNavigator navigator;

        public Services(PassengerNavigator navigator) {
            this.navigator = navigator;
        }
    }

    public final TagLogger logger = TagLogger.forClass(ChildManager.class);
    public final Services services;
    /** The user has signed in on this device before. */
    public final boolean isReturningUser;
    /** The device's animations are on (its animator scale is not zero). */
    public final boolean systemAnimationsEnabled;

    public ChildManager(Services services, boolean isReturningUser,
            boolean systemAnimationsEnabled) {
        this.services = services;
        this.isReturningUser = isReturningUser;
        this.systemAnimationsEnabled = systemAnimationsEnabled;
    }

    /** Opens the main page under the request code (SwitchConsumer 23: the animation, the log line, the page). */
    public void showMainPage(int requestCode) {
        new app.presentation.screens.SwitchConsumer(this, 23).accept(requestCode);
    }
}
