package app.section;

/** A place in a sectioned list to scroll to: the section and the item's index in it. */
public final class ScrollPosition {
    public final int section;
    public final int index;

    public ScrollPosition(int section, int index) {
        this.section = section;
        this.index = index;
    }
}
