package dialogs;

import io.reactivex.rxjava3.functions.Consumer;

import tasks.PendingTask;

/**
 * The dialogs a screen opens before it goes on. The profile check of a new order: the app holds
 * no profile dialog, so the check passes at once and the callback gets TRUE when the task starts.
 */
public final class Dialogs {
    private Dialogs() {
    }

    /** The task that shows the profile check for the owner on the host and reports its result. */
    public static PendingTask show(Object owner, Object host, Consumer<Object> callback) {
        return new PendingTask(() -> {
            try {
                callback.accept(Boolean.TRUE);
            } catch (Throwable error) {
                throw new IllegalStateException(error);
            }
        });
    }
}
