package app.actions;

/**
 * The user's actions on the payment confirmation.
 */
public enum ConfirmExitType {
    EXIT,
    CONFIRM
}
