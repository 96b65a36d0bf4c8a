/*
 * Read-only forward iterator over a list by index: next returns the element at index and moves
 * index on; remove throws.
 */
package iterators;

import java.util.Iterator;
import java.util.NoSuchElementException;

import app.collections.ImmutableList;

public class IndexedIteratorBase<T> implements Iterator<T> {

    public final ImmutableList<T> source;
    public int index;

    public IndexedIteratorBase(ImmutableList<T> source) {
        this.source = source;
    }

    @Override
    public boolean hasNext() {
        return index < source.count();
    }

    @Override
    public T next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return source.get(index++);
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
