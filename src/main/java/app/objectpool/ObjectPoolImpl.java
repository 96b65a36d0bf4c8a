package app.objectpool;

/** A pool that keeps up to a given number of released objects. */
public final class ObjectPoolImpl implements ObjectPool {
    private final Object[] items;
    private int size;

    public ObjectPoolImpl(int capacity) {
        if (capacity <= 0) {
            throw new IllegalArgumentException("The pool's capacity must be above 0");
        }
        items = new Object[capacity];
    }

    @Override
    public synchronized Object acquire() {
        if (size == 0) {
            return null;
        }
        Object item = items[--size];
        items[size] = null;
        return item;
    }

    @Override
    public synchronized boolean release(Object item) {
        for (int i = 0; i < size; i++) {
            if (items[i] == item) {
                throw new IllegalStateException("Already in the pool");
            }
        }
        if (size == items.length) {
            return false;
        }
        items[size++] = item;
        return true;
    }
}
