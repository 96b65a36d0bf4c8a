package app.task;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/** A task's future that calls listeners back once it ends. */
public interface CancelableTask extends Future<Object> {
    /** Runs the listener on the executor once the task ends (at once when it has ended). */
    void addListener(Runnable listener, Executor executor);
}
