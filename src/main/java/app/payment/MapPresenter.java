package app.payment;

import app.core.ScreenContext;
import app.handlers.BasePresenter;
import app.screen.ViewEvent;
import model.WaypointData;

/**
 * Picks the point of a waypoint on the map, starting from where the waypoint is now; the screen
 * answers with the waypoint it set (null when it is just closed). pickup tells whether the point is
 * the pickup.
 */
public final class MapPresenter extends BasePresenter {
    /** The waypoint whose point is picked. */
    public final WaypointData target;
    /** Whether the point is the pickup. */
    public final boolean pickup;
    /** The waypoint the screen answers with; null until the user sets the point. */
    public WaypointData waypoint;

    public MapPresenter(ScreenContext context, WaypointData target, boolean pickup) {
        super(context);
        this.target = target;
        this.pickup = pickup;
    }

    /** The user set the point (the payload, a waypoint): the screen answers with it and closes. */
    @Override
    public void handleEvent(ViewEvent event) {
        waypoint = (WaypointData) event.payload;
        finish();
    }
}
