package sections;

/** A row of a list by its section and its position among the list's rows. */
public final class SectionIndex {
    public final int section;
    public final int position;

    public SectionIndex(int section, int position) {
        this.section = section;
        this.position = position;
    }
}
