package timer;

import app.handlers.ChildViews;
import app.payment2.TripPresenter;

/**
 * Ties a screen's timer to the presenter's life, by kind: 5, the trip screen's countdown
 * ({@link TripPresenter#chatCoordinator}), which stops when the presenter ends.
 */
public final class TimerBinding implements ChildViews.Child {
    public final Object owner;
    public final int kind;

    public TimerBinding(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void stop() {
        switch (kind) {
            case 5: {
                CountdownTimer countdown = ((TripPresenter) owner).chatCoordinator;
                countdown.handler.removeCallbacks(countdown.tick);
                countdown.running = false;
                return;
            }
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
