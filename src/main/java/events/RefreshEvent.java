package events;

/**
 * Tells a screen's data to reload.
 */
public final class RefreshEvent {
}
