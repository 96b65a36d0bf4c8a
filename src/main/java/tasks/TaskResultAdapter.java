package tasks;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/** Continues a task; the kind picks what is done with the task that ended. */
/** TResult: the type of the task continued. */
@SuppressWarnings("unchecked")
public final class TaskResultAdapter<TResult> implements Continuation<TResult, Object> {
    private final int kind;
    private final Object target;

    public TaskResultAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object then(Task<TResult> task) {
        switch (kind) {
            case 4: {
                // The task's outcome completes the source: its result, or its exception.
                TaskCompletionSource<Object> source = (TaskCompletionSource<Object>) target;
                if (task.isSuccessful()) {
                    source.setResult(task.getResult());
                } else if (task.getException() != null) {
                    source.setException(task.getException());
                }
                return null;
            }
            default:
                throw new IllegalArgumentException("No task continuation of kind " + kind);
        }
    }
}
