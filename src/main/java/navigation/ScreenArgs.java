package navigation;

import app.core.PresenterDependencies;
import app.services.AppServices;

import main.MainActivity;

/**
 * What a presenter of the main activity is opened with: the app's services and the activity
 * that hosts its screen.
 */
public final class ScreenArgs extends PresenterDependencies {
    public final MainActivity activity;

    public ScreenArgs(AppServices services, MainActivity activity) {
        super(services);
        this.activity = activity;
    }
}
