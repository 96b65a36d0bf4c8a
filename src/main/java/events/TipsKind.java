package events;

/**
 * What a command to the tips screen does; the constants come with the screen that sends them.
 */
public enum TipsKind {
}
