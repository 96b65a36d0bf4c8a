package items;

import model.PlaceRef;

/** A row of the saved places list: the id of its history entry and the place it stands for. */
public final class IndexedItem {
    public final int index;
    public final PlaceRef place;

    public IndexedItem(int index, PlaceRef place) {
        this.index = index;
        this.place = place;
    }
}
