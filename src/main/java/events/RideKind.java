package events;

/**
 * What a command to the ride screen does; the constants come with the screen that sends them.
 */
public enum RideKind {
}
