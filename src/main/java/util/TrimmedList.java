package util;

import java.util.AbstractList;
import java.util.List;

/** The first ten items of a list, for logging long lists; a view, not a copy. */
public final class TrimmedList extends AbstractList {
    public static final int LIMIT = 10;
    public final List list;

    public TrimmedList(List list) {
        this.list = list;
    }

    @Override
    public Object get(int index) {
        if (index >= size()) {
            throw new IndexOutOfBoundsException("Index " + index + " of " + size());
        }
        return list.get(index);
    }

    @Override
    public int size() {
        return Math.min(list.size(), LIMIT);
    }
}
