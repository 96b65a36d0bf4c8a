package app.section;

/**
 * The view of one row of a section list, as a section binder sees it.
 */
public interface SectionItemView {
}
