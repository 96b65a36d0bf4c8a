package app.payment;

import java.util.ArrayList;

/** A server answer that carries a list of items; the list is null when the answer had none. */
public final class ListHolder {
    public final ArrayList items;

    public ListHolder(ArrayList items) {
        this.items = items;
    }
}
