package app.passenger.state;

/** What the ride code's button does: copy the code to the clipboard, or ask for a new code. */
public enum CodeAction {
    COPY_CODE_TO_CLIPBOARD,
    REGENERATE_CODE
}
