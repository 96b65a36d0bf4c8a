package app.order3;

import app.env.ChildArgs;
import app.handlers.ControllerHost;
import app.payment.OrderScreen;

/**
 * The router of the order screen's ride order: it hosts the screens the order opens (route edit,
 * order confirmation) and finishes when the order flow is done.
 */
public final class OrderRouter extends ChildRouter {
    /** The child screen asked for last (its number) and its arguments. */
    public int childKind = -1;
    public ChildArgs childArgs;

    public OrderRouter(final ControllerHost parentRouter, final OrderScreen orderScreen) {
        super(parentRouter, orderScreen);
    }

    @Override
    public ControllerHost getChildRouter() {
        if (this.childRouter == null) {
            this.childRouter = new ControllerHost(tag());
        }
        return this.childRouter;
    }

    @Override
    public void attachChild(final int n, final ChildArgs args) {
        this.childKind = n;
        this.childArgs = args;
        showChild();
    }

    /** Ends the order's routing: the router leaves its parent and lets its children go. */
    public void finish() {
        detach();
    }
}
