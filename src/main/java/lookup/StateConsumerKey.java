package lookup;

import app.payment.WaypointPresenter;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.functions.Function;

import model.LocationInfo;
import model.WaypointData;

/**
 * A lookup step of WaypointPresenter, by kind: 7 gives the waypoint with its location, taken from
 * the result it was selected at when it has none yet.
 */
public final class StateConsumerKey implements Function {
    public final WaypointPresenter presenter;
    public final int kind;

    public StateConsumerKey(WaypointPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 7: {
                WaypointData waypoint = (WaypointData) value;
                if (waypoint.location == null && waypoint.result != null) {
                    LocationInfo location = new LocationInfo();
                    location.latitude = waypoint.result.latitude;
                    location.longitude = waypoint.result.longitude;
                    waypoint.location = location;
                }
                return Maybe.just(waypoint);
            }
            default:
                throw new IllegalStateException("No lookup of kind " + kind);
        }
    }
}
