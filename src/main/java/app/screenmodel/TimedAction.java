package app.screenmodel;

import io.reactivex.rxjava3.functions.Predicate;

/**
 * Runs a screen's task on each edit of an input before the edit goes on; kind 1: the task resets
 * what the previous amount showed, and every edit goes on.
 */
public final class TimedAction implements Predicate {
    public final Runnable task;
    public final int kind;

    public TimedAction(Runnable task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public boolean test(Object edit) {
        switch (kind) {
            default:
                task.run();
                return true;
        }
    }
}
