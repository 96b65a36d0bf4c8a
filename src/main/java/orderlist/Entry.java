package orderlist;

import live.LiveItem;

/** One row of a grouped list: the item it shows. */
public final class Entry {
    public final LiveItem item;

    public Entry(LiveItem item) {
        this.item = item;
    }
}
