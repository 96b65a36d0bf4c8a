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

    /** What the screen works in (its settings, its map's events), for the presenter made with it; null when none is given. */
    public app.env.ScreenEnvironment environment;

    /** The app and device the screen runs on (for its analytics); null when none is given. */
    public app.device.DeviceInfo deviceInfo;

    /** The modules of the panel made with this context (the main menu's scope, set by the screen that makes it). */
    public final di.ScreenModules component = new di.ScreenModules();
}
