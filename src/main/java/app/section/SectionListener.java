package app.section;

/**
 * Base type of the callbacks a section of a sectioned list reports to.
 */
public interface SectionListener {
}
