package events;

/**
 * What a command to the service screen does; the constants come with the screen that sends them.
 */
public enum ServiceKind {
}
