// Stand-in for WorkManager 2.9's WorkManagerImpl (androidx.work.impl.WorkManagerImpl) as the app's
// merged constraint-tracking code reads it: the served work-runtime 2.7.1 manager gives the
// database and the task executor, but holds no constraint trackers and no coroutine dispatcher.
package manager;

import android.content.Context;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.constraints.trackers.Trackers;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

/** The work manager of the app: its database, constraint trackers and task executor. */
public final class WorkManagerImpl {
    /** The executor of the manager's tasks. */
    public static final class TaskExecutor {
        /** Runs coroutines on the manager's background executor. */
        public final CoroutineDispatcher taskCoroutineDispatcher;

        TaskExecutor(CoroutineDispatcher taskCoroutineDispatcher) {
            this.taskCoroutineDispatcher = taskCoroutineDispatcher;
        }
    }

    public final WorkDatabase database;
    public final Trackers trackers;
    public final TaskExecutor workTaskExecutor;

    private WorkManagerImpl(WorkDatabase database, Trackers trackers, TaskExecutor workTaskExecutor) {
        this.database = database;
        this.trackers = trackers;
        this.workTaskExecutor = workTaskExecutor;
    }

    /** The work manager of the app that the context belongs to. */
    public static WorkManagerImpl getInstance(Context context) {
        androidx.work.impl.WorkManagerImpl manager = androidx.work.impl.WorkManagerImpl.getInstance(context);
        androidx.work.impl.utils.taskexecutor.TaskExecutor executor = manager.getWorkTaskExecutor();
        return new WorkManagerImpl(manager.getWorkDatabase(), Trackers.getInstance(context, executor),
                new TaskExecutor(ExecutorsKt.from(executor.getBackgroundExecutor())));
    }
}
