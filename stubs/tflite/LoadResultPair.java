// Stand-in for TensorFlow Lite's Play services runtime (not served by the registry): what an older
// module's loader answers, the native handle and the logger made beside it.
package tflite;

/** A native handle and its logger. */
public final class LoadResultPair {
    public final long handle;
    public final Object logger;

    public LoadResultPair(long handle, Object logger) {
        this.handle = handle;
        this.logger = logger;
    }
}
