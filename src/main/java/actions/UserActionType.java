package actions;

/** The user's actions on the transaction details screen. */
public enum UserActionType {
    /** The back button: closes the screen. */
    EXIT
}
