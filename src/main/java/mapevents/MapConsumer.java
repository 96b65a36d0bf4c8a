package mapevents;

import io.reactivex.rxjava3.functions.Consumer;

import map.TripMapController;
import model.DriverPosition;
import model.GeoPoint;

/**
 * Puts what a map stream sends on the trip map, by kind: 4 a position of the driver (a
 * model.DriverPosition, or its model.GeoPoint) moves the driver's marker and draws the map again.
 */
public final class MapConsumer implements Consumer<Object> {
    public final TripMapController controller;
    public final int kind;

    public MapConsumer(TripMapController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 4: {
                GeoPoint location = value instanceof DriverPosition position ? position.location : (GeoPoint) value;
                controller.driverLocation = location;
                controller.driverMarker.setPosition(location);
                controller.refresh(true);
                return;
            }
            default:
                throw new IllegalStateException("No map consumer of kind " + kind);
        }
    }
}
