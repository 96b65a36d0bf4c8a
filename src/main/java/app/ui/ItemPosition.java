package app.ui;

/** Where an item stands in a list of sections: the section's index and the item's index in it. */
public final class ItemPosition {
    public final int section;
    public final int item;

    public ItemPosition(int section, int item) {
        this.section = section;
        this.item = item;
    }

    @Override
    public String toString() {
        return "ItemPosition{" + section + ", " + item + '}';
    }
}
