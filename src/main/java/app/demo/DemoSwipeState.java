package app.demo;

import io.reactivex.rxjava3.functions.Action;

/**
 * Where one list's swipe demo stands: 1 while it waits to be shown, 2 when a newer request or a
 * change of the list called it off, 3 once it was shown. Run when the wait is over, it marks a
 * demo that is still waiting as shown.
 */
public final class DemoSwipeState implements Action {
    public int phase;

    @Override
    public void run() {
        if (phase == 1) {
            phase = 3;
        }
    }
}
