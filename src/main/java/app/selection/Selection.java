package app.selection;

/**
 * The item that the user picked from a list.
 */
public final class Selection {
    public final Object item;

    public Selection(Object item) {
        this.item = item;
    }
}
