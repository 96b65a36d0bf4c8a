package position;

/**
 * Where a row is in a list made of sections: the section's index and the row's index in it.
 */
public final class SectionPosition {
    public final int sectionIndex;
    public final int itemIndex;

    public SectionPosition(int sectionIndex, int itemIndex) {
        this.sectionIndex = sectionIndex;
        this.itemIndex = itemIndex;
    }
}
