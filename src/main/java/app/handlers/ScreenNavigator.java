package app.handlers;

/**
 * A screen that takes commands for its view: a command type with its payload (the side menu, the
 * about screen and the preorder time screen take them from the values their streams give).
 */
public interface ScreenNavigator {
    /** Sends the command (its type and payload) to the screen's view. */
    void post(Enum<?> type, Object payload);
}
