package app.bootstrap2;

import androidx.work.Logger;

import work.BackoffMode;
import work.WorkConstraints;
import work.WorkData;

/** How a work runs: its retry wait and policy, its input and its constraints. */
public final class WorkSpec {
    /** The tag of the work runtime's log lines about work specs. */
    public static final String TAG = Logger.tagWithPrefix("WorkSpec");

    public BackoffMode backoffPolicy = BackoffMode.EXPONENTIAL;
    /** The wait before the first retry, in milliseconds. */
    public long backoffDelayDuration = 30000L;
    /** The input values; null for none. */
    public WorkData input;
    /** What must hold before the work runs; null for nothing. */
    public WorkConstraints constraints;
}
