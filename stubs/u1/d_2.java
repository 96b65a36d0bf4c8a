// Stand-in for WorkManager 2.9's BaseConstraintController (androidx.work.impl.constraints.controllers,
// renamed u1.d_2 in the first commit), which the served work-runtime 2.7.1 lacks in this form: a
// constraint's controller and the tracker it listens to.
package u1;

import androidx.work.impl.constraints.trackers.ConstraintTracker;

/** A constraint's controller: the tracker of the constraint's state. */
public class d_2 {
    @SuppressWarnings("rawtypes")
    public final ConstraintTracker a;

    @SuppressWarnings("rawtypes")
    public d_2(ConstraintTracker tracker) {
        this.a = tracker;
    }
}
