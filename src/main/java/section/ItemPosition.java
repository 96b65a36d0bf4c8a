package section;

/**
 * The position of a row in a list, as a list's clicks, edits and deletes report it; in a list made
 * of sections, the section's index too (0 for a list of one section).
 */
public final class ItemPosition {
    public final Integer position;
    public final int section;

    public ItemPosition(Integer position) {
        this(0, position);
    }

    public ItemPosition(int section, Integer position) {
        this.section = section;
        this.position = position;
    }

    @Override
    public String toString() {
        return "ItemPosition{" + position + '}';
    }
}
