package changes;

import java.util.List;

import ranges.ItemRange;

/**
 * Tells a list's view which ranges of items were removed, changed or inserted (refreshAll: redraw
 * it all).
 */
public interface ChangeNotifier {
    void notifyRemoved(List<ItemRange> ranges, boolean refreshAll);

    void notifyChanged(List<ItemRange> ranges, boolean refreshAll);

    void notifyInserted(List<ItemRange> ranges, boolean refreshAll);
}
