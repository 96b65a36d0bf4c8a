package app.items;

/**
 * Marks a view that shows one item of a list.
 */
public interface ListItemView {
}
