package app.section;

/**
 * Marker for the kinds of items shown in a section list.
 */
public interface SectionMarker {
}
