package executor;

import android.os.StrictMode;

/** How a pool's threads run: their priority and, when given, the StrictMode policy they get. */
public final class ThreadConfig {
    public final int priority;
    /** Null leaves the thread's policy as it is. */
    public final StrictMode.ThreadPolicy threadPolicy;

    public ThreadConfig(int priority, StrictMode.ThreadPolicy threadPolicy) {
        this.priority = priority;
        this.threadPolicy = threadPolicy;
    }
}
