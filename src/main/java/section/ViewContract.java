package section;

/**
 * Marker for the view side of a screen's contract; a screen's view and navigation interfaces
 * extend it.
 */
public interface ViewContract {
}
