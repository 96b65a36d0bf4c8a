package app.section;

/** Draws one item of a list into the view of its row. */
public interface ItemBinder {
    void renderItem(Object item, ItemViewHolder view);
}
