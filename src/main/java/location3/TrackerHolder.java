/*
 * Wraps a ReadinessMonitor; one instance keys its location listener registration.
 */
package location3;

import android.location.Location;

import com.google.android.gms.location.LocationListener;

import messaging.support.LocationMapper;

public final class TrackerHolder implements LocationListener {
    public final ReadinessMonitor tracker;

    public TrackerHolder(ReadinessMonitor tracker) {
        this.tracker = tracker;
    }

    /** Hands each fix of the registered updates to the tracker's callback, when one is attached. */
    @Override
    public void onLocationChanged(Location location) {
        if (tracker.updateCallback != null) {
            tracker.updateCallback.onLocationChanged(LocationMapper.fromLocation(location));
        }
    }
}
