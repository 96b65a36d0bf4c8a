/*
 * Set base whose size is defined only through the abstract count().
 */
package app.collections;

import markers.CollectionMarker;

import java.util.AbstractSet;
import java.util.Set;

public abstract class AbstractCountedSet<T> extends AbstractSet<T> implements Set<T>, CollectionMarker {

    /**
     * Returns the number of elements in the set.
     */
    public abstract int count();

    @Override
    public final int size() {
        // Final, so subclasses must override count.
        return count();
    }
}
