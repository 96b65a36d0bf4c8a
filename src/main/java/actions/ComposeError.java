package actions;

/** Who the chat of the compose screen is with; the screen's title text follows it. */
public enum ComposeError {
    DRIVER
}
