package app.pooling;

/** Told of each object given back to a pool, to clear it for its next use. */
public interface PoolListener {
    void onRelease(Object item);
}
