package events;

/**
 * What a command to the order screen does; the constants come with the screen that sends them.
 */
public enum OrderEventKind {
}
