package navigation;

import android.os.Handler;

import presenter.BasePresenter;

/**
 * The host of presenter screens (an activity): finishes a screen when its presenter closes and
 * runs the presenters' timed tasks on its main thread.
 */
public interface Navigator {

    /** Finishes the screen of the presenter, with the presenter's transition. */
    void close(BasePresenter presenter);

    /** The main-thread handler that presenters post their timed tasks to. */
    Handler getHandler();
}
