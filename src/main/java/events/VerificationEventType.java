package events;

/** The user's actions on the code verification screen. */
public enum VerificationEventType {
    /** The screen's cross: closes without verifying. */
    CLOSE,
    /** The confirm button; the payload is the typed code. */
    CONFIRM,
    /** The code was edited; the payload is the typed code. */
    CODE_CHANGED
}
