package app.payment;

import app.domain.ResultItem;
import app.model.GeoLocation;
import app.model.Waypoint;

import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.BiPredicate;
import io.reactivex.rxjava3.functions.Function;

import model.LocationInfo;
import model.WaypointKind;

/**
 * Steps of WaypointPresenter2's point streams, by kind: 4 tells whether two picked points are the
 * same place, 5 makes a location waypoint of a point picked on the map, 7 makes one of the
 * session's last known location, 8 tells whether the screen is busy (looking up or working on a
 * pick).
 */
public final class WaypointFunctions implements Function, BiFunction, BiPredicate {
    public final int kind;

    public WaypointFunctions(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 5: {
                ResultItem point = (ResultItem) value;
                return locationWaypoint(point.latitude, point.longitude);
            }
            case 7: {
                GeoLocation location = (GeoLocation) value;
                return locationWaypoint(location.latitude, location.longitude);
            }
            default:
                throw new IllegalStateException("No waypoint step of kind " + kind);
        }
    }

    @Override
    public Object apply(Object loading, Object busy) {
        switch (kind) {
            case 8:
                return Boolean.TRUE.equals(loading) || Boolean.TRUE.equals(busy);
            default:
                throw new IllegalStateException("No waypoint combiner of kind " + kind);
        }
    }

    @Override
    public boolean test(Object first, Object second) {
        switch (kind) {
            case 4: {
                ResultItem a = (ResultItem) first;
                ResultItem b = (ResultItem) second;
                return a.latitude == b.latitude && a.longitude == b.longitude;
            }
            default:
                throw new IllegalStateException("No waypoint comparison of kind " + kind);
        }
    }

    private static Waypoint locationWaypoint(double latitude, double longitude) {
        LocationInfo location = new LocationInfo();
        location.latitude = latitude;
        location.longitude = longitude;
        Waypoint waypoint = new Waypoint(WaypointKind.LOCATION);
        waypoint.location = location;
        return waypoint;
    }
}
