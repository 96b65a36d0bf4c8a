/*
 * Collection base whose size comes from an abstract count().
 */
package app.collections;

import markers.CollectionMarker;

import java.util.AbstractCollection;
import java.util.Collection;

public abstract class AbstractSizedCollection<T> extends AbstractCollection<T> implements Collection<T>, CollectionMarker {

    public AbstractSizedCollection() {
    }

    /**
     * The int argument is ignored.
     */
    public AbstractSizedCollection(int i) {
    }

    /**
     * Returns the number of elements in the collection.
     */
    public abstract int count();

    @Override
    public final int size() {
        // Final, so subclasses supply their size only by overriding count.
        return count();
    }
}
