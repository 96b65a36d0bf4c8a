package events;

/**
 * A payload-free signal, pushed to a subject when only the fact of the event matters.
 */
public enum Signal {
    INSTANCE
}
