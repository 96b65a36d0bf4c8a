// Stand-in for CameraX's DeferrableSurface (androidx.camera.core.impl; CameraX is not served by
// the registry): a surface that a camera session uses, terminated once closed and no longer used.
package app.dispatch5;

import android.util.Log;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.atomic.AtomicInteger;

/** A camera surface; its termination future completes once it is closed and unused. */
public class DeferrableSurface {
    /** The surfaces made and not yet terminated. */
    public static final AtomicInteger aliveCount = new AtomicInteger();
    /** The surfaces in use. */
    public static final AtomicInteger idCounter = new AtomicInteger();

    public final Object lock = new Object();
    public final CompletableFuture<Void> terminationFuture = new CompletableFuture<>();
    public boolean closed;
    public int useCount;

    public DeferrableSurface() {
        decrementAndNotify(aliveCount.incrementAndGet(), idCounter.get(), "Surface created");
    }

    /** Closes the surface; it terminates at once when nothing uses it. */
    public void close() {
        synchronized (lock) {
            if (closed) {
                return;
            }
            closed = true;
            if (useCount == 0) {
                terminationFuture.complete(null);
            }
        }
    }

    /** Logs the counts of surfaces with the message. */
    public void decrementAndNotify(int alive, int used, String message) {
        Log.d("DeferrableSurface", message + "[total_surfaces=" + alive + ", used_surfaces=" + used
                + "](" + this + ")");
    }
}
