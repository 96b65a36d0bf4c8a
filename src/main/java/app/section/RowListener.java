package app.section;

/**
 * Base type of the callbacks a row of a sectioned list reports to.
 */
public interface RowListener {
}
