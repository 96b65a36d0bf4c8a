package navigation;

import app.transition.TransitionAnim;

/** A navigator that opens the app's activities: the host of the presenters that move between screens. */
public interface ActivityNavigator extends Navigator {

    /** Opens the activity for a result under the request code, animated with the transition. */
    default void open(Class<?> screen, int requestCode, TransitionAnim transition) {
        startScreen(screen, requestCode, transition);
    }
}
