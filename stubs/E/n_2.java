// Stand-in for CameraX's main-thread handler helper (MainThreadAsyncHandler, renamed E.n_2 in the
// first commit; CameraX is refused by the registry).
package E;

import android.os.Handler;
import android.os.Looper;

/** e: the handler of the main thread. */
public final class n_2 {
    private static Handler handler;

    private n_2() {
    }

    public static synchronized Handler e() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }
}
