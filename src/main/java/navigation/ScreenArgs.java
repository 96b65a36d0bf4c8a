package navigation;

import app.core.PresenterDependencies;

import main.MainActivity;

/**
 * What a presenter of the main activity is opened with: the app's dependencies and the activity
 * that hosts its screen.
 */
public final class ScreenArgs {
    public final PresenterDependencies dependencies;
    public final MainActivity activity;

    public ScreenArgs(PresenterDependencies dependencies, MainActivity activity) {
        this.dependencies = dependencies;
        this.activity = activity;
    }
}
