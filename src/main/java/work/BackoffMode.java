package work;

import androidx.work.BackoffPolicy;

/** How the wait before a failed work's next try grows: doubling, or by the same step each time. */
public enum BackoffMode {
    EXPONENTIAL,
    LINEAR;

    /** The WorkManager policy of the same name. */
    public BackoffPolicy toPolicy() {
        return BackoffPolicy.valueOf(name());
    }
}
