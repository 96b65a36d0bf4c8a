package app.order3;

import app.env.ChildArgs;
import app.handlers.ControllerHost;
import app.payment.OrderScreen;

/**
 * The router of an order's details: it hosts the screens opened from the details and finishes when
 * the details close. dismissDown asks its screens to leave towards the bottom.
 */
public final class DetailsRouter extends ChildRouter {
    /** Whether the details' screens close by sliding down. */
    public boolean dismissDown;
    /** The child screen asked for last (its number) and its arguments. */
    public int childKind = -1;
    public ChildArgs childArgs;

    public DetailsRouter(final ControllerHost parentRouter, final OrderScreen orderScreen) {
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

    /** Ends the details' routing: the router leaves its parent and lets its children go. */
    public void finish() {
        detach();
    }
}
