package model;

import java.util.ArrayList;

/**
 * An update of a list of items from the backend: the current item and the items (null when it
 * sends none).
 */
public final class ItemsUpdate {
    public final Object current;
    public final ArrayList items;

    public ItemsUpdate(Object current, ArrayList items) {
        this.current = current;
        this.items = items;
    }
}
