/*
 * Wraps an OptionItem with a mutable selected flag that starts false by Java default.
 */
package app.booking.ui;

import api.OptionItem;

final public class SelectableItem {
    public final OptionItem item;
    public boolean selected;

    public SelectableItem(OptionItem item) {
        this.item = item;
    }

    /**
     * Appends " - selected" only while the flag is true; a null item prints as null.
     */
    public String toString() {
        return String.valueOf(item) + (selected ? " - selected" : "");
    }
}
