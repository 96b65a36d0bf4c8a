package views;

/** An optional section title of a row that the row's style may leave out. */
public interface SectionView {
    /** Marks the section as open (an expanded fare row) or closed. */
    void setValue(boolean highlighted);
}
