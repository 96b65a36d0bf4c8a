package actions;

import app.booking.RouteEditPresenter;

import io.reactivex.rxjava3.functions.Action;

/**
 * What runs when a presenter's step ends, however it ends, by kind: 27 the route editor's confirm
 * dialog is over, so edits made on the screen count again.
 */
public final class FinallyAction implements Action {
    public final Object owner;
    public final int kind;

    public FinallyAction(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 27) {
            throw new IllegalStateException("FinallyAction kind " + kind);
        }
        ((RouteEditPresenter) owner).finished = false;
    }
}
