package app.core2;

/** A queue that runs the tasks given to it at most {@link #parallelism} at a time. */
public final class TaskQueue {
    public final int parallelism;

    public TaskQueue(int parallelism) {
        this.parallelism = parallelism;
    }
}
