package app.timer;

import android.os.Handler;
import android.os.Looper;

/**
 * The handler on which the connection component runs its delayed checks (post, postDelayed,
 * removeCallbacks), on the main thread unless given another looper.
 */
public final class TimerHandler extends Handler {

    public TimerHandler() {
        super(Looper.getMainLooper());
    }

    public TimerHandler(Looper looper) {
        super(looper);
    }
}
