package app.messagebar;

import app.handlers.ClientStateHolder;

/**
 * A route screen callback that its owner runs when a route point's state changes; the kind
 * picks the job.
 */
public final class MessageBarHideRunnable implements Runnable {
    public final Object owner;
    public final int kind;

    public MessageBarHideRunnable(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                // The notice's time is up: the message bar hides it.
                ((notifications.NotificationController) owner).hide();
                return;
            case 13:
                // A route point of the route editor is done: the editor closes on the route as it is now.
                ((app.booking.RouteEditPresenter) owner).finish();
                return;
            case 12:
                // A route point state of the two-step holder is done.
                ((ClientStateHolder) owner).onStateDone();
                return;
            default:
                break;
        }
        throw new IllegalArgumentException("No route screen callback of kind " + kind);
    }
}
