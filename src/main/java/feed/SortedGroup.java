package feed;

import java.util.ArrayList;
import java.util.Comparator;

/**
 * A list that keeps its items in the order of its comparator: each added item goes after the
 * items that do not come after it, so equal items keep the order they were added in.
 */
public final class SortedGroup<T> extends ArrayList<T> {
    public final Comparator<? super T> comparator;

    public SortedGroup(Comparator<? super T> comparator) {
        this.comparator = comparator;
    }

    @Override
    public boolean add(T item) {
        int index = size();
        while (index > 0 && comparator.compare(get(index - 1), item) > 0) {
            index--;
        }
        super.add(index, item);
        return true;
    }
}
