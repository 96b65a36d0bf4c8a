package app.sync;

import com.google.android.gms.tasks.Task;

/**
 * Loads the recorded sync data as a string, off the calling thread.
 */
public interface SyncTaskRunner {
    Task loadSyncData();
}
