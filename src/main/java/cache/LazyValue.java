package cache;

/**
 * A value that its owner reads from storage once: loaded tells whether the read was done, value
 * holds what it gave (null when nothing was stored or the read failed).
 */
public final class LazyValue {
    /** The object that reads and keeps the value. */
    public final Object owner;
    public boolean loaded;
    public Object value;

    public LazyValue(Object owner) {
        this.owner = owner;
    }
}
