package routing;

import app.transition.TransitionAnim;

import navigation.Navigator;

/**
 * Opens the screens that a screen leads to, through its host's navigator.
 */
public final class ScreenRouter {
    public final Navigator navigator;

    public ScreenRouter(Navigator navigator) {
        this.navigator = navigator;
    }

    /** Opens the activity for a result under the request code. */
    public void open(Class<?> screen, int requestCode, TransitionAnim transition) {
        navigator.startScreen(screen, requestCode, transition);
    }
}
