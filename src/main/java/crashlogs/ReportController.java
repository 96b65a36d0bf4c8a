package crashlogs;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Executor;

/**
 * The crash reports kept from earlier runs: once the app's settings have come, they are prepared,
 * sent through {@link #sender} and {@link #completion} is completed.
 */
public final class ReportController {
    /** Sends the kept reports with the given settings on the executor. */
    public interface Sender {
        void send(Object settings, Executor executor);
    }

    public Sender sender;
    public final TaskCompletionSource<Void> completion = new TaskCompletionSource<>();
    public boolean prepared;

    public static void prepare(ReportController controller) {
        controller.prepared = true;
    }
}
