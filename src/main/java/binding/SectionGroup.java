package binding;

/** A row of a sectioned list that a visitor fills. */
public interface SectionGroup {
}
