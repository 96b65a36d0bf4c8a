package app.dispatch5;

/** A new state that a source reports. */
public final class StateChange<T> {
    public final T state;

    public StateChange(T state) {
        this.state = state;
    }
}
