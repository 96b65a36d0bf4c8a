package app.objectpool;

/** A pool of reusable objects. */
public interface ObjectPool {
    /** An object from the pool; null when the pool is empty. */
    Object acquire();

    /** Gives an object back; false when the pool is full and drops it. */
    boolean release(Object item);
}
