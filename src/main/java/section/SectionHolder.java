package section;

/**
 * A view holder that shows one section of a sectioned list.
 */
public interface SectionHolder {
}
