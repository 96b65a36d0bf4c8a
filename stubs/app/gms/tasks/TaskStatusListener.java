// Stand-in for Play services' status-to-task bridge as the first commit names it (renamed
// app.gms.tasks.TaskStatusListener).
package app.gms.tasks;

import app.gms.calls.ApiCall;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

/** Ends a task with an API call's converted result, or with its failed status. */
public final class TaskStatusListener implements ApiCall.StatusListener {
    public final ApiCall call;
    public final TaskCompletionSource source;
    public final ConverterAdapter converter;

    public TaskStatusListener(ApiCall call, TaskCompletionSource source, ConverterAdapter converter) {
        this.call = call;
        this.source = source;
        this.converter = converter;
    }

    @Override
    public void onComplete(Status status, Object result) {
        if (status.isSuccess()) {
            source.trySetResult(converter.convert(result));
        } else {
            source.trySetException(new ApiException(status));
        }
    }
}
