package app.section;

/**
 * The view of one row of a section list, into which an item binder draws its item.
 */
public interface ItemViewHolder {
}
