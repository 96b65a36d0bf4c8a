package app.executor;

import java.util.concurrent.Executor;

/** Runs each task at once on the thread that hands it over. */
public final class ExecutorCallback implements Executor {
    /** The executor's kind as its callers name it (4: the direct executor); each runs at once. */
    public final int kind;

    public ExecutorCallback() {
        this(4);
    }

    public ExecutorCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable task) {
        task.run();
    }
}
