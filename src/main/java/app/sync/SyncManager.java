/*
 * Gates sync work on Play Services being available and runs it as Play Services tasks on the given
 * executor. loadSyncData runs a SyncTask in mode 0 and returns its Task. scheduleSync runs mode 1
 * without handing back its task. getSyncCode reads the stored state under this object's lock.
 */
package app.sync;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import provider.WeakReferenceHolder;

import syncstore.SyncStore;

import platform.PlayServicesUtils;

import java.util.Set;
import java.util.concurrent.Executor;

public final class SyncManager implements SyncStatusSource, SyncTaskRunner {

    public final WeakReferenceHolder store;

    public final Set listeners;

    public final Executor executor;

    public final WeakReferenceHolder provider;

    public final Context context;

    public SyncManager(Context context,
                       String databaseName,
                       Set listeners,
                       WeakReferenceHolder provider,
                       Executor executor)
    {
        this.store = new SyncStore(context, databaseName);
        this.listeners = listeners;
        this.executor = executor;
        this.provider = provider;
        this.context = context;
    }

    // Returns 3 when the stored state is due (and resets it), otherwise 1.
    public final synchronized int getSyncCode() {
        long now = System.currentTimeMillis();
        SyncState syncState = (SyncState) store.get();
        // The reset happens inside the same synchronized call, so only one caller gets 3 for each
        // due state.
        if (syncState.isDue(now)) {
            syncState.reset();
            return 3;
        }
        return 1;
    }

    public final Task loadSyncData() {
        // Without Play Services the caller gets a completed task holding an empty string, and no
        // work is queued.
        if (!PlayServicesUtils.isAvailable(context)) {
            return Tasks.forResult("");
        }
        SyncTask task = new SyncTask(this, 0);
        return Tasks.call(executor, task);
    }

    public final void scheduleSync() {
        // With no listeners, or without Play Services, nothing is queued.
        if (listeners.size() <= 0) {
            Tasks.forResult(null);
            return;
        }
        if (!PlayServicesUtils.isAvailable(context)) {
            Tasks.forResult(null);
            return;
        }
        // The task is started on the executor and its Task is discarded, so callers cannot observe
        // its result or failure.
        SyncTask task = new SyncTask(this, 1);
        Tasks.call(executor, task);
    }
}
