package app.text;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

/** Sorts the items it is given with a fixed comparator. */
public final class SortedItems {

    public final Comparator comparator;

    public SortedItems(Comparator comparator) {
        this.comparator = comparator;
    }

    /** Returns a new list of the items in the comparator's order. */
    public List sort(Collection items) {
        List sorted = new ArrayList(items);
        sorted.sort(comparator);
        return sorted;
    }
}
