package items;

import java.util.ArrayList;
import java.util.List;

/** The items of a list and the binder that shows each item on its row's holder. */
public final class ItemsAdapter {
    /** Shows an item on the holder of its row. */
    public interface Binder {
        void bind(Object item, Object holder);
    }

    public final List<Object> items;
    public final Binder binder;

    public ItemsAdapter(List<?> items, Binder binder) {
        this.items = new ArrayList<>(items);
        this.binder = binder;
    }
}
