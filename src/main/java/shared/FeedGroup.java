package shared;

/**
 * An immutable pair of a key and the value filed under it.
 */
public final class FeedGroup {
    public final Object key;
    public final Object value;

    public FeedGroup(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public String toString() {
        return "(" + key + ", " + value + ")";
    }
}
