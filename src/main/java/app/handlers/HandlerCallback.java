package app.handlers;

import android.os.Handler;
import android.os.Message;

/**
 * A callback that a presenter keeps for its life (see {@link PresenterLifecycle#register}), by
 * kind: 4 the ride order screen's (app.order3.RideOrderPresenter) message callback. No message is
 * sent to it yet, so it handles none (a message it does not handle goes to the handler itself).
 */
public final class HandlerCallback implements Handler.Callback {
    public final Object owner;
    public final int kind;

    public HandlerCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public boolean handleMessage(Message message) {
        return false;
    }
}
