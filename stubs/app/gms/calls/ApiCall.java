// Stand-in for Play services' API call as the first commit names it (renamed
// app.gms.calls.ApiCall). Play services can't run here: the call ends with the status that the
// API is not connected, and no result.
package app.gms.calls;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.x_2;

import java.util.ArrayList;
import java.util.List;

/** One call of a Play services API, handed to the API manager; its listeners hear how it ended. */
public final class ApiCall implements Runnable {
    /** Hears how the call ended: its status and, on success, its result. */
    public interface StatusListener {
        void onComplete(Status status, Object result);
    }

    public final Object api;
    public final x_2 manager;
    private final List<StatusListener> listeners = new ArrayList<>();
    private Status status;

    public ApiCall(Object api, x_2 manager) {
        this.api = api;
        this.manager = manager;
    }

    /** Adds a listener; one added after the call ended hears it at once. */
    public synchronized void addStatusListener(StatusListener listener) {
        if (status != null) {
            listener.onComplete(status, null);
        } else {
            listeners.add(listener);
        }
    }

    @Override
    public void run() {
        List<StatusListener> told;
        synchronized (this) {
            status = new Status(CommonStatusCodes.API_NOT_CONNECTED);
            told = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (StatusListener listener : told) {
            listener.onComplete(status, null);
        }
    }
}
