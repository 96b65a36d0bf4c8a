// Stand-in for the log tag of WorkManager's ConstraintTrackingWorker
// (androidx.work.impl.workers), private in the served work-runtime 2.7.1.
package worklog;

import androidx.work.Logger;

/** The log tag of the constraint-tracking worker. */
public final class WorkLogTags {
    public static final String TAG = Logger.tagWithPrefix("ConstraintTrkngWrkr");

    private WorkLogTags() {
    }
}
