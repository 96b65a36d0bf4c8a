package app.nav;

import android.os.Handler;

/**
 * A check of the connection that runs a while after a connection probe has ended, through the
 * handler; a probe that starts takes it off the handler again (scheduled tells that the probe
 * did, so the check goes back on when the probe ends). The navigator is where the check shows its
 * result.
 */
public final class DelayedCheck {
    public final Handler handler;
    public final Runnable checkRunnable;
    public final Object navigator;
    public boolean scheduled;

    public DelayedCheck(Handler handler, Runnable checkRunnable, Object navigator) {
        this.handler = handler;
        this.checkRunnable = checkRunnable;
        this.navigator = navigator;
    }
}
