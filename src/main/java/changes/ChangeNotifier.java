package changes;

import java.util.List;

import ranges.ItemRange;

/** Tells a list's view which ranges of items were removed, changed or inserted. */
public interface ChangeNotifier {
    void notifyRemoved(List<ItemRange> ranges, boolean animate);

    void notifyChanged(List<ItemRange> ranges, boolean animate);

    void notifyInserted(List<ItemRange> ranges, boolean animate);
}
