package tasks;

/**
 * A piece of work a screen starts later and may still be running: {@link #inProgress} from
 * {@link #start} until it has finished.
 */
public final class PendingTask {
    private final Runnable work;
    public boolean inProgress;
    public boolean finished;

    public PendingTask(Runnable work) {
        this.work = work;
    }

    /** Runs the work once. */
    public void start() {
        if (inProgress || finished) {
            return;
        }
        inProgress = true;
        try {
            work.run();
        } finally {
            inProgress = false;
            finished = true;
        }
    }
}
