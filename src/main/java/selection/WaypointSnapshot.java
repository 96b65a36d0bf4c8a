package selection;

import app.dispatch8.PresenterDependencies;

/**
 * A point of the order's route kept as it was before it is edited (the route item it was chosen
 * as, its location and its details, in first, second and third), so that an edit given up puts it
 * back; kind 5 is the order screen's.
 */
public final class WaypointSnapshot extends PresenterDependencies {
    public final int kind;

    public WaypointSnapshot(Object route, Object location, Object details, int kind) {
        super(route, location, details);
        this.kind = kind;
    }
}
