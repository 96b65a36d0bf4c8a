package pool;

/** A key of a pool, handed back to its own pool with offer once it is no longer needed. */
public interface PoolKey {
    void offer();
}
