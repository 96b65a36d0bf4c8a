package shared;

/** State that the device's cameras share, of the given kind. */
public final class SharedState {
    public final int kind;

    public SharedState(int kind) {
        this.kind = kind;
    }
}
