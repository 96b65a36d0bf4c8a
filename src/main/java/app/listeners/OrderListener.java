package app.listeners;

import java.util.List;

/** Told when the passenger has edited an order's items: the items as they are now. */
public interface OrderListener {
    void onItemsChanged(List items);
}
