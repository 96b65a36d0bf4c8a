package app.os;

import android.os.Handler;
import android.os.Looper;

/**
 * The handler that a screen posts its delayed work to (countdown ticks), on the main thread unless
 * another looper is given.
 */
public class DelayedHandler extends Handler {
    public DelayedHandler() {
        super(Looper.getMainLooper());
    }

    public DelayedHandler(Looper looper) {
        super(looper);
    }
}
