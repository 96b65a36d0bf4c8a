package tasks;

import app.handlers.BasePresenter2;
import app.payment.PreorderTimePresenter;

import chat.compose.ComposeState;

import java.util.concurrent.TimeUnit;

import stops.StopEntry;

/** A presenter's delayed step; the kind says which. Kind 9 ends the chat's message-limit error;
 * kind 3 (the route editor's map) releases its driver controller; kind 19 keeps the preorder time inside its moving window, once a minute; kind 28 (the ride
 * order screen, with the stop at the map's centre as argument) makes that stop the pickup. */
public final class PresenterTask implements Runnable {
    public final Object presenter;
    public final int kind;

    /** What the step works on besides its presenter; null when the kind needs nothing more. */
    public final Object argument;

    public PresenterTask(Object presenter, int kind) {
        this(kind, presenter, null);
    }

    public PresenterTask(int kind, Object presenter, Object argument) {
        this.presenter = presenter;
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public void run() {
        switch (kind) {
            case 9:
                // The limit error has been shown for its while: the input shows no error again.
                ((ComposeState) ((BasePresenter2) presenter).state).messageSink.setError(null);
                break;
            case 19: {
                // The preorder time window moves on with the clock: the selection is kept inside
                // it, and the check runs again a minute later until the screen stops.
                PreorderTimePresenter preorder = (PreorderTimePresenter) presenter;
                preorder.clampSelectedTime();
                preorder.host.getHandler().postDelayed(this, TimeUnit.MINUTES.toMillis(1));
                break;
            }
            case 3:
                // The route editor's map ends: its driver controller's drivers leave the map.
                ((drivers.DriverController) ((app.handlers.BasePresenter) presenter).controller).release();
                break;
            case 28: {
                // The stop standing at the map's centre becomes the order's pickup (the first
                // stop of its list).
                StopEntry stop = (StopEntry) argument;
                stop.list.set(0, stop);
                break;
            }
            default:
                throw new IllegalArgumentException("No task for kind " + kind);
        }
    }
}
