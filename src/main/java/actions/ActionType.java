package actions;

/** What the action button of the payment-code screen does. */
public enum ActionType {
    /** Copies the code to the clipboard. */
    COPY_CODE_TO_CLIPBOARD,
    /** Asks for a new code once the old one has expired. */
    REGENERATE_CODE
}
