package map;

import app.domain.ResultItem;

import markers.PickupMarker;
import markers.RouteOverlay;

/**
 * The trip screen's map: the route overlay, the pickup marker and location, and the camera that
 * follows them.
 */
public class TripMapController {
    public final RouteOverlay routeOverlay = new RouteOverlay();
    public final PickupMarker pickupMarker = new PickupMarker();
    public ResultItem pickupLocation;
    /** How many times the map was drawn again. */
    public int refreshCount;
    /** Whether the camera follows the pickup location with animation. */
    public boolean cameraAnimated;

    /** Draws the map's objects again. */
    public void refresh() {
        refreshCount++;
    }

    /** Moves the camera to the pickup location, animated or not. */
    public void updateCamera(boolean animate) {
        cameraAnimated = animate;
        refresh();
    }
}
