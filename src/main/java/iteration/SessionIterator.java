package iteration;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/** Walks a list of session events; {@link #hasMore} tells whether one is left. */
public final class SessionIterator implements Iterator<Object> {
    private final List<?> items;
    private int index;
    public boolean hasMore;

    public SessionIterator(List<?> items) {
        this.items = items;
        this.hasMore = !items.isEmpty();
    }

    @Override
    public boolean hasNext() {
        return hasMore;
    }

    @Override
    public Object next() {
        if (!hasMore) {
            throw new NoSuchElementException();
        }
        Object item = items.get(index++);
        hasMore = index < items.size();
        return item;
    }
}
