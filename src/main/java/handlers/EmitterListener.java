package handlers;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import io.reactivex.rxjava3.core.SingleEmitter;

/** Passes the outcome of a task to a Single's emitter: its result, or the task's failure. */
public final class EmitterListener implements OnCompleteListener<String> {
    public final SingleEmitter<Object> emitter;
    public final int kind;

    public EmitterListener(SingleEmitter<Object> emitter, int kind) {
        this.emitter = emitter;
        this.kind = kind;
    }

    @Override
    public void onComplete(Task<String> task) {
        if (task.isSuccessful()) {
            emitter.onSuccess(task.getResult());
        } else {
            Exception error = task.getException();
            emitter.onError(error != null ? error : new IllegalStateException("Task failed without an error"));
        }
    }
}
