package navigation;

import android.os.Handler;

import app.transition.TransitionAnim;
import presenter.BasePresenter;

/**
 * The host of presenter screens (an activity): finishes a screen when its presenter closes, runs
 * the presenters' timed tasks on its main thread and opens the next screens.
 */
public interface Navigator {

    /** Finishes the screen of the presenter, with the presenter's transition. */
    void close(BasePresenter presenter);

    /** The main-thread handler that presenters post their timed tasks to. */
    Handler getHandler();

    /**
     * Opens the activity for a result under the request code, animated with the transition.
     */
    void startScreen(Class<?> screen, int requestCode, TransitionAnim transition);

    /** Opens the app's default (main) screen for a result under the request code. */
    void startDefaultScreen(int requestCode, TransitionAnim transition);

    /** Opens the app's main screen, where its menu is (no answer is awaited). */
    default void open() {
        startDefaultScreen(0, TransitionAnim.LEFT_TO_RIGHT);
    }
}
