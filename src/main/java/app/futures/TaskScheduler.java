package app.futures;

import app.completer.RetryTask;
import app.task.CancelableTask;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

/** Hands the outcome of one task on to a completer. */
public final class TaskScheduler {
    private TaskScheduler() {
    }

    /**
     * Completes the completer with the task's result or failure once the task ends (the listener
     * runs on the executor); with propagateCancel, cancelling the completer's future cancels the
     * task as well.
     */
    public static void attach(boolean propagateCancel, CancelableTask task, RetryTask completer, Executor executor) {
        if (propagateCancel) {
            completer.future.whenComplete((result, error) -> {
                if (completer.future.isCancelled()) {
                    task.cancel(true);
                }
            });
        }
        task.addListener(() -> {
            try {
                completer.finish(task.get());
            } catch (ExecutionException e) {
                completer.wrapFailure(e.getCause());
            } catch (CancellationException | InterruptedException e) {
                completer.wrapFailure(e);
            }
        }, executor);
    }
}
