package picker;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * A list to pick an item from: its items come in once loaded (between a header and a footer row)
 * and are shown once the list's view is attached.
 */
public final class ItemPicker {
    /** The row above the items. */
    public static final String HEADER_ITEM = "picker:header";
    /** The row below the items. */
    public static final String FOOTER_ITEM = "picker:footer";

    public List<String> items = new ArrayList<>();
    /** The items have come in. */
    public boolean itemsLoaded;
    /** The list's view; null while none is attached. */
    public Consumer<List<String>> view;

    /** Whether the items can be shown: a view is attached. */
    public boolean isReady() {
        return view != null;
    }

    /** Shows the items in the view. */
    public void refresh() {
        view.accept(items);
    }
}
