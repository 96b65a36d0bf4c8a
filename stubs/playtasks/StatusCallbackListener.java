// Stand-in for a Play services location listener (renamed internals of play-services-location,
// not public): a listener registered with a Google API client whose pending task a status
// report resolves.
package playtasks;

import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.tasks.TaskCompletionSource;

/** A registered listener and the task that its status report completes. */
public final class StatusCallbackListener {
    /** The client the listener is registered with. */
    public final GoogleApi<?> apiClient;
    /** Completed with true when the status reports success, false otherwise. */
    public final TaskCompletionSource<Boolean> completionSource;

    public StatusCallbackListener(GoogleApi<?> apiClient, TaskCompletionSource<Boolean> completionSource) {
        this.apiClient = apiClient;
        this.completionSource = completionSource;
    }
}
