package app.executor;

import java.util.concurrent.Executor;

/** Runs the work of the backend calls off the main thread. */
public interface ThreadExecutor extends Executor {
}
