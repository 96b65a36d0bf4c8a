package app.order;

/**
 * The kind of a saved place, which decides its label.
 */
public enum Screen {
    HOME
}
