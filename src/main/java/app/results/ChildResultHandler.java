package app.results;

import app.handlers.ControllerHost;
import app.order3.ChildRouter;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Takes what a host has shown for a router, by kind: 29 a child router's host of its own children,
 * which the router keeps (its descendants show their children there, and it is detached with the
 * router).
 */
public final class ChildResultHandler implements Consumer<Object> {
    public final Object owner;
    public final int kind;

    public ChildResultHandler(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void accept(Object shown) {
        switch (kind) {
            case 29:
                ((ChildRouter) owner).childRouter = (ControllerHost) shown;
                return;
            default:
                throw new IllegalStateException("ChildResultHandler kind " + kind);
        }
    }
}
