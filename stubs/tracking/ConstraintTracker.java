// Stand-in for WorkManager 2.9's WorkConstraintsTrackerKt.listen (androidx.work.impl.constraints),
// which the served work-runtime 2.7.1 lacks: a job that watches a work's constraints for the
// constraint-tracking worker.
package tracking;

import androidx.work.Constraints;
import androidx.work.impl.constraints.ConstraintListener;
import androidx.work.impl.constraints.trackers.Trackers;
import androidx.work.impl.model.WorkSpec;

import constraints.ConstraintController;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import workapi.ConstraintTrackingWorker;

/** Watches a work's constraints. */
public final class ConstraintTracker {
    private ConstraintTracker() {
    }

    /**
     * Watches the trackers of the work's constraints until the returned job ends: when a change
     * leaves a constraint unmet, the worker's flag i is set under its lock f, on the dispatcher.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Job listen(ConstraintController controller, WorkSpec workSpec,
            CoroutineDispatcher dispatcher, ConstraintTrackingWorker worker) {
        Trackers trackers = controller.trackers;
        Constraints constraints = workSpec.constraints;
        List<androidx.work.impl.constraints.trackers.ConstraintTracker> watched = new ArrayList<>();
        if (constraints.requiresCharging()) {
            watched.add(trackers.getBatteryChargingTracker());
        }
        if (constraints.requiresBatteryNotLow()) {
            watched.add(trackers.getBatteryNotLowTracker());
        }
        if (constraints.requiresStorageNotLow()) {
            watched.add(trackers.getStorageNotLowTracker());
        }
        if (constraints.getRequiredNetworkType() != androidx.work.NetworkType.NOT_REQUIRED) {
            watched.add(trackers.getNetworkStateTracker());
        }
        ConstraintListener listener = state -> dispatcher.dispatch(EmptyCoroutineContext.INSTANCE, () -> {
            if (!controller.areAllConstraintsMet(workSpec)) {
                synchronized (worker.f) {
                    worker.i = true;
                }
            }
        });
        Job job = JobKt.Job(null);
        for (androidx.work.impl.constraints.trackers.ConstraintTracker tracker : watched) {
            tracker.addListener(listener);
        }
        job.invokeOnCompletion(cause -> {
            for (androidx.work.impl.constraints.trackers.ConstraintTracker tracker : watched) {
                tracker.removeListener(listener);
            }
            return Unit.INSTANCE;
        });
        return job;
    }
}
