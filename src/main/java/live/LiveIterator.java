package live;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Walks a snapshot of a live list; {@link #hasMore} tells whether an item is left, so callers can
 * read it as a field between the calls to {@link #next}.
 */
public final class LiveIterator<T> implements Iterator<T> {
    private final List<? extends T> items;
    private int index;
    public boolean hasMore;

    public LiveIterator(List<? extends T> items) {
        this.items = items;
        this.hasMore = !items.isEmpty();
    }

    @Override
    public boolean hasNext() {
        return hasMore;
    }

    @Override
    public T next() {
        if (!hasMore) {
            throw new NoSuchElementException();
        }
        T item = items.get(index++);
        hasMore = index < items.size();
        return item;
    }
}
