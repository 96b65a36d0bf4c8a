package app.di;

import app.core.PresenterDependencies;
import app.services.AppServices;

/**
 * What the presenters that take their parts from an injected component (order cancellation, stop
 * editing) are created with: the app's services.
 */
public class ComponentContext extends PresenterDependencies {

    public ComponentContext(AppServices services) {
        super(services);
    }
}
