package app.cart;

import app.order.OrderEntry;

import java.util.ArrayList;
import java.util.List;

/** Collects the entries of an order (its items), in the order they are added. */
public final class EntryCollector {
    public final List<OrderEntry> entries = new ArrayList<>();

    public void add(OrderEntry entry) {
        entries.add(entry);
    }
}
