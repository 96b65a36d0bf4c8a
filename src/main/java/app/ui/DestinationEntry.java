package app.ui;

/**
 * A destination as the navigation's stack holds it (the first commit reads none of its parts).
 */
public final class DestinationEntry implements Destination {
}
