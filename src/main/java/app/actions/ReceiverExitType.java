package app.actions;

/**
 * The user's actions on the instruction screen.
 */
public enum ReceiverExitType {
    EXIT
}
