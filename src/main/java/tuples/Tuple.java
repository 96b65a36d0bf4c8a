package tuples;

/**
 * Two values that travel together (such as the latest of two streams).
 */
public final class Tuple {
    public final Object first;
    public final Object second;

    public Tuple(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
