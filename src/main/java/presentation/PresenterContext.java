package presentation;

import app.core.PresenterDependencies;
import app.services.AppServices;

import dependencies.AppDependencies;

import di.ScreenModules;

/**
 * What the presenters of the wallet's transaction screens are made with: the app's services, the
 * shared services their screens are built from, and the screens' modules.
 */
public class PresenterContext extends PresenterDependencies {
    public final AppDependencies appDependencies;
    public final ScreenModules component = new ScreenModules();

    public PresenterContext(AppServices services, AppDependencies appDependencies) {
        super(services);
        this.appDependencies = appDependencies;
    }
}
