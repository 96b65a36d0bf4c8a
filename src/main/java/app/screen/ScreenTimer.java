package app.screen;

import android.os.Handler;
import android.os.Looper;

/** Runs a screen's delayed tasks on the main thread; {@link #cancel} drops those not run yet. */
public final class ScreenTimer {
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Runs the task after delayMillis, and again every delayMillis when repeat is set, until
     * cancelled.
     */
    public void schedule(Runnable task, boolean repeat, long delayMillis) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                task.run();
                if (repeat) {
                    handler.postDelayed(this, delayMillis);
                }
            }
        }, delayMillis);
    }

    public void cancel() {
        handler.removeCallbacksAndMessages(null);
    }
}
