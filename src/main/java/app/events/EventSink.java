package app.events;

/**
 * Where a wallet repository sends its backend events (the app graph's service holder).
 */
public interface EventSink {
}
