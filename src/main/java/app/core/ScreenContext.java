package app.core;

import app.services.AppServices;

/**
 * What the presenters of the main screen's panels (main menu, coupon activation) are created
 * with: the app's services.
 */
public class ScreenContext extends PresenterDependencies {

    public ScreenContext(AppServices services) {
        super(services);
    }
}
