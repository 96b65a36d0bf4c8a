package app.pooling;

/** An object that knows whether it lies in a pool, so that a use after its release shows. */
public interface PoolableItem {
    State getState();

    /** Whether the item lies in a pool. */
    final class State {
        public volatile boolean inPool;
    }
}
