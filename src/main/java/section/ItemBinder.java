package section;

/** Fills an item row of a list with the item's value. */
public interface ItemBinder {
    void bind(Object value, ItemHolder holder);
}
