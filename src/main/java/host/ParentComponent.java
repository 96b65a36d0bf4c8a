package host;

import app.core.PresenterDependencies;
import app.services.AppServices;

/**
 * The scope of the screen that opens a child screen (the tariff screen from the order screen):
 * a child presenter is made with it and reaches the app's services through it.
 */
public class ParentComponent extends PresenterDependencies {
    public ParentComponent(AppServices services) {
        super(services);
    }
}
