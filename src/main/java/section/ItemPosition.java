package section;

/** The position of a row in a list, as a list's clicks, edits and deletes report it. */
public final class ItemPosition {
    public final Integer position;

    public ItemPosition(Integer position) {
        this.position = position;
    }

    @Override
    public String toString() {
        return "ItemPosition{" + position + '}';
    }
}
