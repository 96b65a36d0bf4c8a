package app.ui;

/**
 * A destination as the navigation's stack holds it: the screen shown for it.
 */
public final class DestinationEntry implements Destination {
    public final Object screen;

    public DestinationEntry(Object screen) {
        this.screen = screen;
    }
}
