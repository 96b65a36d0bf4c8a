package workruntime;

import android.content.Context;

import androidx.work.Operation;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

/** Runs the app's background work (through WorkManager). */
public final class WorkRuntime {
    private final WorkManager workManager;

    private WorkRuntime(WorkManager workManager) {
        this.workManager = workManager;
    }

    /** The runtime of the app that the context belongs to. */
    public static WorkRuntime getInstance(Context context) {
        return new WorkRuntime(WorkManager.getInstance(context));
    }

    /** Queues the request to run when its constraints hold. */
    public Operation enqueue(WorkRequest request) {
        return workManager.enqueue(request);
    }
}
