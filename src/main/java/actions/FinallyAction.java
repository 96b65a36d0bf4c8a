package actions;

import app.booking.RouteEditPresenter;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;

import java.util.concurrent.atomic.AtomicReference;

import session.FirebaseSession;

/**
 * What runs when a presenter's step ends, however it ends, by kind: 27 the route editor's confirm
 * dialog is over, so edits made on the screen count again; 1 the session's create-order call is
 * over, so its subscription (kept in the arg, an AtomicReference) leaves the session's disposables.
 */
public final class FinallyAction implements Action {
    public final Object owner;
    public final int kind;
    public final Object arg;

    public FinallyAction(Object owner, int kind) {
        this(kind, owner, null);
    }

    public FinallyAction(int kind, Object owner, Object arg) {
        this.owner = owner;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1: {
                Object subscription = ((AtomicReference) arg).get();
                if (subscription != null) {
                    ((FirebaseSession) owner).disposables.delete((Disposable) subscription);
                }
                return;
            }
            case 27:
                ((RouteEditPresenter) owner).finished = false;
                return;
            default:
                throw new IllegalStateException("FinallyAction kind " + kind);
        }
    }
}
