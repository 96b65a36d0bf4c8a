package app.section;

/**
 * Marks the view side of a screen made of list sections.
 */
public interface SectionView {
}
