package binding;

/** Fills a list item's view with the item's values. */
public interface ViewBinder {
    void bind(Object item, BindableView view);
}
