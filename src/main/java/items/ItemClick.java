package items;

/** A click on a row of a sectioned list: the section and the row's position in it. */
public final class ItemClick {
    public final int section;
    public final int position;

    public ItemClick(int section, int position) {
        this.section = section;
        this.position = position;
    }
}
