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

    /** The context of a presenter that takes its parts from the component as it is made. */
    public ComponentContext(AppServices services, app.dagger.AppComponent component) {
        super(services);
        this.graph = component;
    }
}
