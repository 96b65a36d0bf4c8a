package app.actions;

/**
 * The user's actions on the status screen.
 */
public enum SimpleExitType {
    EXIT
}
