package app.core;

import app.services.AppServices;

/**
 * What the presenters made by the app's screen factories (SwitchSupplier, ScreenFactory) are
 * created with: the app's services.
 */
public class PresenterContext extends PresenterDependencies {

    public PresenterContext(AppServices services) {
        super(services);
    }
}
