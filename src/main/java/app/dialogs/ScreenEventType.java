package app.dialogs;

/** What a screen event asks for. */
public enum ScreenEventType {
    EXIT
}
