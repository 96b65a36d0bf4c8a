package app.payment;

import app.domain.ResultItem;

import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.BiPredicate;
import io.reactivex.rxjava3.functions.Function;

import model.LocationType;
import model.WaypointData;

/**
 * Steps of WaypointPresenter's point streams, by kind: 4 tells whether two selected results are
 * the same place, 5 makes a location waypoint of a selected result, 6 tells whether the screen is
 * busy (the presenter's own work or the store's lookup).
 */
public final class WaypointOperators implements Function, BiFunction, BiPredicate {
    public final int kind;

    public WaypointOperators(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 5: {
                WaypointData waypoint = new WaypointData(LocationType.LOCATION);
                waypoint.result = (ResultItem) value;
                return waypoint;
            }
            default:
                throw new IllegalStateException("No waypoint step of kind " + kind);
        }
    }

    @Override
    public Object apply(Object busy, Object loading) {
        switch (kind) {
            case 6:
                // The same busy rule as the point-on-map screen's.
                return new WaypointFunctions(8).apply(busy, loading);
            default:
                throw new IllegalStateException("No waypoint combiner of kind " + kind);
        }
    }

    @Override
    public boolean test(Object first, Object second) {
        switch (kind) {
            case 4:
                // The same comparison as the point-on-map screen's.
                return new WaypointFunctions(4).test(first, second);
            default:
                throw new IllegalStateException("No waypoint comparison of kind " + kind);
        }
    }
}
