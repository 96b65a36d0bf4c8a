package app.view;

import app.core.ScreenContext;
import app.services.AppServices;

/** What a presenter of a view-built screen is made with: the app's services, as for any screen. */
public class ViewContext extends ScreenContext {

    public ViewContext(AppServices services) {
        super(services);
    }
}
