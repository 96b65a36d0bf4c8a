// Stand-in for CameraX's executors holder (CameraXExecutors, renamed in the first commit; CameraX
// is not served by the registry): g() is its direct executor.
package android.support.v4.media.session;

import java.util.concurrent.Executor;

/** CameraX's executors, under the name the code uses. */
public final class a_2 {
    private a_2() {
    }

    /** The executor that runs each task at once on the calling thread. */
    public static Executor g() {
        return Runnable::run;
    }
}
