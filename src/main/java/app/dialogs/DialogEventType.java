package app.dialogs;

/** What a dialog asks for. */
public enum DialogEventType {
    CLOSE_DIALOG
}
