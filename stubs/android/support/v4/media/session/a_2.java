package android.support.v4.media.session;

import app.executor.ExecutorCallback;

/**
 * Stand-in for CameraX's executors helper, under the renamed name the code uses (CameraX is
 * refused by the registry): g() is its direct executor, which runs each task on the calling
 * thread.
 */
public final class a_2 {
    private static final ExecutorCallback DIRECT = new ExecutorCallback();

    private a_2() {
    }

    public static ExecutorCallback g() {
        return DIRECT;
    }
}
