package section;

/**
 * A row of a sectioned list.
 */
public interface SectionItem {
}
