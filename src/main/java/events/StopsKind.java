package events;

/**
 * What a command to the stops screen does; the constants come with the screen that sends them.
 */
public enum StopsKind {
}
