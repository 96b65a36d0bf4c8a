/*
 * Builds a new WaypointPresenter2 on every get call from the owner's screen context, the stored
 * order stream and kind, then sets a bottom transition.
 */
package app.factory;

import app.transition.TransitionAnim;
import app.handlers.Destination;
import app.order2.OrderStream;
import app.payment.WaypointPresenter2;

import java.util.function.Supplier;

/** Creates the waypoint screen for an order stream. */
public final class ItemSupplier implements Supplier {
    public final int kind;
    public final ComponentHolder owner;
    public final OrderStream source;
    public ItemSupplier(ComponentHolder owner, OrderStream src, int kind) {
        this.owner = owner; this.source = src; this.kind = kind;
    }

    @Override
    public final Object get() {
        // kind goes straight to the presenter instead of picking a branch here.
        Destination p = new WaypointPresenter2(owner.screenContext(), source, kind);
        p.transition = TransitionAnim.TO_BOTTOM;
        return p;
    }


}
