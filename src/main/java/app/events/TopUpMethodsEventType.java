package app.events;

/**
 * The commands to the top-up methods screen.
 */
public enum TopUpMethodsEventType {
    SHOW_TOP_UP_METHODS
}
