/*
 * List base whose size comes from count and whose remove(int) goes to removeAt.
 */
package app.collections;

import markers.ListMarker;

import java.util.AbstractList;
import java.util.List;

public abstract class AbstractIndexedList<T> extends AbstractList<T> implements List<T>, ListMarker {
    abstract public int count();

    @Override
    public final int size() {
        return count();
    }

    abstract public T removeAt(int index);

    @Override
    public final T remove(int index) {
        // Final, so subclasses change removal only through removeAt.
        return removeAt(index);
    }
}
