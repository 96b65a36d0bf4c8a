/*
 * Holds a LinkedList of raw items, exposed through the List interface.
 */
package app.booking.ui;

import java.util.LinkedList;
import java.util.List;

public final class ListHolder {
    public final List items;

    public ListHolder(LinkedList items) {
        this.items = items;
    }
}
