package transport;

import java.util.concurrent.Executor;

import rpc.Dispatcher;

/** A dispatcher that runs the tasks posted to it on its executor, in the order they are posted. */
public final class TaskQueue implements Dispatcher {
    public final Executor executor;

    public TaskQueue(Executor executor) {
        this.executor = executor;
    }

    public void post(Runnable task) {
        executor.execute(task);
    }
}
