package actions;

import io.reactivex.rxjava3.functions.Consumer;

import tasks.TaskRunner;

/** Takes an error for its owner, by kind: 13 a task runner hears of a failed confirmation. */
public final class BoundAction implements Consumer<Throwable> {
    public final Object owner;
    public final int kind;

    public BoundAction(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        if (kind == 13) {
            ((TaskRunner) owner).onFailure(error);
            return;
        }
        throw new IllegalStateException("Unknown bound action " + kind);
    }
}
