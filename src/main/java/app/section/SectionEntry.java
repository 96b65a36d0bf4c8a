package app.section;

/**
 * An entry of a sectioned list; sub-interfaces mark the kind of entry.
 */
public interface SectionEntry {
}
