package worker;

import java.util.concurrent.ExecutorService;

/**
 * A running worker: its stage and the scheduler its bookkeeping runs on.
 */
public final class WorkerState {
    public final WorkStatus status = new WorkStatus();
    public final ExecutorService scheduler;

    public WorkerState(ExecutorService scheduler) {
        this.scheduler = scheduler;
    }
}
