package events;

/**
 * A listener that a subscription registry keeps until it is removed.
 */
public interface EventObserver {
}
