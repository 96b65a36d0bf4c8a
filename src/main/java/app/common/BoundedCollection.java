package app.common;

import app.detection.ArrayBuffer;

import java.util.AbstractCollection;
import java.util.Iterator;

/**
 * The rows of a list screen, collected into a buffer in the order they are added; what a screen
 * publishes once its rows are complete.
 */
public final class BoundedCollection extends AbstractCollection<Object> {
    private final ArrayBuffer buffer;

    public BoundedCollection(ArrayBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public boolean add(Object row) {
        return buffer.add(row);
    }

    @Override
    public Iterator<Object> iterator() {
        return buffer.iterator();
    }

    @Override
    public int size() {
        return buffer.size();
    }
}
