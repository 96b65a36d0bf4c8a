package network;

/** A connection's state as it is bound to the source that reports it. */
public final class StateHolder {
    /** The state's link to its source. */
    public static final class Binding {
        /** What reports the state (a NetworkWatcher). */
        public final Object source;

        public Binding(Object source) {
            this.source = source;
        }
    }

    public final Binding binding;

    public StateHolder(Binding binding) {
        this.binding = binding;
    }
}
