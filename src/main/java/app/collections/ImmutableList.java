/*
 * Read-only list base whose size comes from count(); mutating calls throw. Checks holds the index
 * checks that its iterators use.
 */
package app.collections;

import java.util.AbstractList;
import java.util.ListIterator;

import markers.CollectionMarker;

public abstract class ImmutableList<T> extends AbstractList<T> implements CollectionMarker {

    public abstract int count();

    @Override
    public final int size() {
        return count();
    }

    @Override
    public ListIterator<T> listIterator(int index) {
        return new ReadOnlyListIterator<>(this, index);
    }

    /** Index checks for the list and its iterators. */
    public static final class Checks {

        private Checks() {
        }

        /** Throws unless 0 <= index <= size, a valid position for a list iterator. */
        public static void checkPositionIndex(int index, int size) {
            if (index < 0 || index > size) {
                throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
            }
        }
    }
}
