package tasks;

import app.handlers.BasePresenter2;
import app.payment.PreorderTimePresenter;

import chat.compose.ComposeState;

import java.util.concurrent.TimeUnit;

/** A presenter's delayed step; the kind says which. Kind 9 ends the chat's message-limit error;
 * kind 19 keeps the preorder time inside its moving window, once a minute. */
public final class PresenterTask implements Runnable {
    public final Object presenter;
    public final int kind;

    public PresenterTask(Object presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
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
            default:
                throw new IllegalArgumentException("No task for kind " + kind);
        }
    }
}
