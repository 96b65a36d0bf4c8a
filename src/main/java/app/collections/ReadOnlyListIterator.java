/*
 * Forward and backward iterator over an ImmutableList that starts at a given position. Mutating
 * operations throw UnsupportedOperationException.
 */
package app.collections;

import iterators.IndexedIteratorBase;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public final class ReadOnlyListIterator<T> extends IndexedIteratorBase<T> implements ListIterator<T> {

    public final ImmutableList<T> list;

    public ReadOnlyListIterator(ImmutableList<T> list, int index) {
        super(list);
        this.list = list;
        // The start index is checked against the list's count before it is stored.
        ImmutableList.Checks.checkPositionIndex(index, list.count());
        this.index = index;
    }

    @Override
    public boolean hasPrevious() {
        // False at position 0, so previous throws NoSuchElementException there, and previousIndex
        // returns -1.
        return index > 0;
    }

    @Override
    public int nextIndex() {
        return index;
    }

    @Override
    public T previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        } else {
            // Pre-decrements, so from index 2 previous returns element 1 and leaves index at 1,
            // which nextIndex then reports.
            return list.get(--index);
        }
    }

    @Override
    public int previousIndex() {
        return index - 1;
    }

    @Override
    public void add(T t) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void set(T t) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
