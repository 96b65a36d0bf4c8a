package app.bootstrap2;

/**
 * Holds two parts that a screen uses together; kind 17 is the route edit screen's place list
 * models (first the address search, second the saved places).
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
}
