package ranges;

/** A run of list items that changed: its kind, where it starts before and after, and its length. */
public final class ItemRange {
    public final int kind;
    public final int fromPosition;
    public final int toPosition;
    public final int count;

    public ItemRange(int kind, int fromPosition, int toPosition, int count) {
        this.kind = kind;
        this.fromPosition = fromPosition;
        this.toPosition = toPosition;
        this.count = count;
    }
}
