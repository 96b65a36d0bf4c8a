// Stand-in for WorkManager 2.9's WorkConstraintsTracker (androidx.work.impl.constraints), which the
// served work-runtime 2.7.1 lacks: whether a work's constraints hold, as the trackers see them.
package constraints;

import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.constraints.trackers.Trackers;
import androidx.work.impl.model.WorkSpec;

/** Checks a work's constraints against the device's state. */
public final class ConstraintController {
    public final Trackers trackers;

    public ConstraintController(Trackers trackers) {
        this.trackers = trackers;
    }

    /** Whether every constraint of the work holds now. */
    public boolean areAllConstraintsMet(WorkSpec workSpec) {
        Constraints constraints = workSpec.constraints;
        if (constraints.requiresCharging() && !trackers.getBatteryChargingTracker().getInitialState()
                || constraints.requiresBatteryNotLow() && !trackers.getBatteryNotLowTracker().getInitialState()
                || constraints.requiresStorageNotLow() && !trackers.getStorageNotLowTracker().getInitialState()) {
            return false;
        }
        NetworkType type = constraints.getRequiredNetworkType();
        if (type == NetworkType.NOT_REQUIRED) {
            return true;
        }
        NetworkState network = trackers.getNetworkStateTracker().getInitialState();
        switch (type) {
            case UNMETERED:
                return network.isConnected() && !network.isMetered();
            case NOT_ROAMING:
                return network.isConnected() && network.isNotRoaming();
            case METERED:
                return network.isConnected() && network.isMetered();
            default:
                return network.isConnected();
        }
    }
}
