package app.monitor;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import app.instrument.InstrumentReport;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Main-thread hang check. Each run of checkTask (scheduled repeatedly on scheduler) pings the
 * main thread when no ping is pending; a ping left unanswered for HANG_MILLIS means the main
 * thread hangs, and one hang report with the main thread's stack is saved for it.
 */
public final class HangDetector {
    public static final long HANG_MILLIS = 5000L;

    public static final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor(task -> {
        Thread thread = new Thread(task, "hang-detector");
        thread.setDaemon(true);
        return thread;
    });

    public static final Runnable checkTask = HangDetector::check;

    /** Uptime when the pending ping was posted; -1 when the main thread has answered. */
    private static volatile long pingedAt = -1L;
    /** Whether the current hang was reported; touched on the scheduler's thread only. */
    private static boolean reported;

    private HangDetector() {}

    private static void check() {
        Looper main = Looper.getMainLooper();
        if (main == null) {
            return;
        }
        long now = SystemClock.uptimeMillis();
        if (pingedAt < 0) {
            pingedAt = now;
            reported = false;
            new Handler(main).post(() -> pingedAt = -1L);
        } else if (!reported && now - pingedAt >= HANG_MILLIS) {
            reported = true;
            Throwable hang = new Throwable("Main thread not responding for " + (now - pingedAt) + " ms");
            hang.setStackTrace(main.getThread().getStackTrace());
            InstrumentReport.save(2, hang);
        }
    }
}
