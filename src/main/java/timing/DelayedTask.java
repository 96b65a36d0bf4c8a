package timing;

import android.os.Handler;

/** Runs its action on the handler's thread after a delay; scheduling again moves the run. */
public final class DelayedTask implements Runnable {
    private final Handler handler;
    private final Runnable action;

    public DelayedTask(Handler handler, Runnable action) {
        this.handler = handler;
        this.action = action;
    }

    /** Runs the action after the delay (in milliseconds), in place of a run already scheduled. */
    public void schedule(long delayMillis) {
        handler.removeCallbacks(this);
        handler.postDelayed(this, delayMillis);
    }

    @Override
    public void run() {
        action.run();
    }
}
