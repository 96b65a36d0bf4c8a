package app.bootstrap2;

/**
 * Holds two parts that a screen uses together; kind 17 is the route edit screen's place list
 * models (first the address search, second the saved places); kind 0 is the fare details screen's
 * handler (first) with the fare data it shows (second).
 */
public final class DispatchAdapter {
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchAdapter(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /** Kind 0: a screen's handler and the data it shows. */
    public DispatchAdapter(Object first, Object second) {
        this(0, first, second);
    }
}
