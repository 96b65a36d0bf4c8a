package core;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

import session.AuthSession;

/**
 * What the steps and screens of a flow share: the sign-in session, the flow's settings (flags that
 * steps keep, such as whether a notice was shown) and the main thread's handler.
 */
public final class Processor {
    public final AuthSession session;
    /** Flags the steps keep, by name; a missing flag reads as null. */
    public final Map<String, String> settings = new HashMap<>();
    private Handler handler;

    public Processor(AuthSession session) {
        this.session = session;
    }

    /** The main thread's handler, for work a step runs later. */
    public Handler getHandler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }
}
