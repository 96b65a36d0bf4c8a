package scrolling;

/** Where a list scrolls to: the item index, and the offset of the item from the list's top. */
public final class ScrollPosition {
    public final int offset;
    public final int index;

    public ScrollPosition(int offset, int index) {
        this.offset = offset;
        this.index = index;
    }
}
