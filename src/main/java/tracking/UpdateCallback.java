package tracking;

import geo.Location;

/**
 * Gets each location fix that a {@link Tracker} finds.
 */
public interface UpdateCallback {
    void onLocationChanged(Location location);
}
