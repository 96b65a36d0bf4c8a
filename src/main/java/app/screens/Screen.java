package app.screens;

import app.core.ScreenContext;
import app.services.AppServices;

/** What a trip screen's presenter is made with by the screen that opens it: the app's services. */
public class Screen extends ScreenContext {

    public Screen(AppServices services) {
        super(services);
    }
}
