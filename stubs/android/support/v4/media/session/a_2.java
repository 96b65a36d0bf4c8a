package android.support.v4.media.session;

import android.os.Handler;
import android.os.Looper;

import app.executor.ExecutorCallback;

import java.util.concurrent.Executor;

/**
 * Stand-in for CameraX's executors helper, under the renamed name the code uses (CameraX is
 * refused by the registry): g() is its direct executor, which runs each task on the calling
 * thread; l() is its main-thread executor, which posts each task to the main looper.
 */
public final class a_2 {
    private static final ExecutorCallback DIRECT = new ExecutorCallback();

    private a_2() {
    }

    public static ExecutorCallback g() {
        return DIRECT;
    }

    public static Executor l() {
        Handler handler = new Handler(Looper.getMainLooper());
        return handler::post;
    }
}
