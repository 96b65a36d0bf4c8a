package app.actions;

/**
 * The user's actions on the top-up methods screen.
 */
public enum TopUpExitType {
    EXIT,
    SELECT_TOP_UP_METHOD
}
