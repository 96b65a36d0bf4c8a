package binding;

/** Fills the view holder of one list row with its item. */
public interface ItemBinder {
    void bind(Object item, ViewHolder view);
}
