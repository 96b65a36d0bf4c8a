package worktasks;

import androidx.work.impl.Processor;

import work.WorkSpecId;

/** Stops a piece of work on the processor (its foreground work when asked), for the given reason. */
public final class StopWorkTask implements Runnable {
    public final Processor processor;
    public final WorkSpecId id;
    public final boolean stopInForeground;
    public final int reason;

    public StopWorkTask(Processor processor, WorkSpecId id, boolean stopInForeground, int reason) {
        this.processor = processor;
        this.id = id;
        this.stopInForeground = stopInForeground;
        this.reason = reason;
    }

    @Override
    public void run() {
        if (stopInForeground) {
            processor.stopForegroundWork(id.workSpecId);
        } else {
            processor.stopWork(id.workSpecId);
        }
    }
}
