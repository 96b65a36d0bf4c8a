package adapter;

/** Fills a row holder of a list with its item. */
public interface ItemBinder {
    void bindView(Object item, ItemHolder<?> holder);
}
