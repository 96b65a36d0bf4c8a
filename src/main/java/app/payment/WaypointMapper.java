/*
 * Maps any LocationInfo to one fixed WaypointData. Variant 0 writes the location into it first,
 * and any other variant returns it unchanged.
 */
package app.payment;

import io.reactivex.rxjava3.functions.Function;

import model.LocationInfo;
import model.WaypointData;

public final class WaypointMapper implements Function {
    public final int variant;
    public final WaypointData isInside;

    public WaypointMapper(WaypointData waypointData, int i) {
        this.variant = i;
        this.isInside = waypointData;
    }

    @Override // io.reactivex.rxjava3.functions.Function
    public final Object apply(Object obj) {
        LocationInfo locationInfo = (LocationInfo) obj;
        switch (this.variant) {
            case 0:
                WaypointData waypointData = this.isInside;
                // Changed in place, not copied, so after two calls the shared object holds only
                // the latest location.
                waypointData.location = locationInfo;
                return waypointData;
            default:
                return this.isInside;
        }
    }
}
