package app.confirmorder;

import map.MapCallback;

/**
 * The screen that confirms a ride on the map: the route's waypoints, the price and the confirm and
 * cancel buttons over a map.
 */
public interface ConfirmOrderView {
    /** Runs the callback with the screen's map once the map is ready. */
    void addCallback(MapCallback callback);
}
