package events;

/** The user's actions on the screen that lists the ways to top up the wallet. */
public enum TopUpMethodsEventType {
    /** The back button: closes without a choice. */
    BACK,
    /** A method of the list was tapped; the payload is the method. */
    METHOD_SELECTED
}
