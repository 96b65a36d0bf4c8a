/*
 * Receives the results of the fused location client's last-location and location-updates tasks and
 * passes each back to the owning ReadinessMonitor, with the mode fixed at construction choosing
 * the branch. A successful last-location call forwards the location to the monitor's update
 * callback. A successful updates registration triggers a last-location request, and a failed
 * registration is retried through the monitor up to a limit.
 */
package location3;

import android.location.Location;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import levels.LogLevel;

import messaging.support.LocationMapper;

public final class LocationResultHandler implements OnSuccessListener, OnFailureListener {
    // 0 and 1 handle the last-location request, the other modes the location-updates request.
    public final int mode;
    public final ReadinessMonitor tracker;

    public LocationResultHandler(ReadinessMonitor tracker, int mode) {
        this.mode = mode;
        this.tracker = tracker;
    }

    @Override
    public final void onFailure(Exception e) {
        switch (this.mode) {
            case 1:
                ReadinessMonitor tracker = this.tracker;
                tracker.getClass();
                tracker.logger.warning("FusedLocationProviderClient getLastLocation exception. Cause = " + e.getCause());
                return;
            default:
                ReadinessMonitor tracker2 = this.tracker;
                // The post-increment means the check sees the count from before this failure, so
                // values 0 to 4 retry and the sixth consecutive failure is logged as an error
                // instead; startLocationUpdates resets the count to 0.
                byte attempt = tracker2.retryCount++;
                if (attempt < 5) {
                    tracker2.logger.log(LogLevel.INFO, e, "FusedLocationProviderClient requestLocationUpdates exception.");
                    tracker2.requestLocationUpdates();
                    return;
                }
                tracker2.logger.error("FusedLocationProviderClient requestLocationUpdates exception.", e);
                return;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (this.mode) {
            case 0:
                Location location = (Location) obj;
                ReadinessMonitor tracker = this.tracker;
                // A null location is dropped without notifying the callback.
                if (location != null) {
                    tracker.updateCallback.onLocationChanged(LocationMapper.fromLocation(location));
                    return;
                } else {
                    tracker.getClass();
                    return;
                }
            default:
                Void r1 = (Void) obj;
                this.tracker.requestLastLocation();
                return;
        }
    }
}
