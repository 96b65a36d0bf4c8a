// Stand-in for Glide's SingleRequest (com.bumptech.glide.request, renamed Z1.e_2 in the first
// commit; Glide is not served by the registry): a request of one image.
package Z1;

/** a: begins; c: clears; e: whether cleared; f: whether complete. */
public class e_2 implements b_2 {
    private static final int PENDING = 0;
    private static final int RUNNING = 1;
    private static final int COMPLETE = 2;
    private static final int CLEARED = 3;

    private int status = PENDING;

    /** Starts the load, unless it is complete. */
    public synchronized void a() {
        if (status != COMPLETE) {
            status = RUNNING;
        }
    }

    /** Stops the load and lets its image go. */
    public synchronized void c() {
        status = CLEARED;
    }

    public synchronized boolean e() {
        return status == CLEARED;
    }

    public synchronized boolean f() {
        return status == COMPLETE;
    }
}
