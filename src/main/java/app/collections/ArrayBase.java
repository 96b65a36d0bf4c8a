/*
 * Fixed-capacity circular buffer: elements sit in buffer from startIndex onwards, wrapping around
 * at capacity. Adding to a full buffer throws; removeFirst drops elements from the front.
 */
package app.collections;

import java.util.Iterator;

public final class ArrayBase<T> extends AbstractSizedCollection<T> {

    public final Object[] buffer;
    public final int capacity;
    public int startIndex;
    public int size;

    public ArrayBase(int capacity) {
        if (capacity < 0) {
            throw new IllegalArgumentException("capacity must be non-negative: " + capacity);
        }
        this.buffer = new Object[capacity];
        this.capacity = capacity;
    }

    @Override
    public int count() {
        return size;
    }

    public boolean isFull() {
        return size == capacity;
    }

    /** Returns the element at index counted from the front. */
    @SuppressWarnings("unchecked")
    public T get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
        return (T) buffer[(startIndex + index) % capacity];
    }

    @Override
    public boolean add(T element) {
        if (isFull()) {
            throw new IllegalStateException("ring buffer is full");
        }
        buffer[(startIndex + size) % capacity] = element;
        size++;
        return true;
    }

    /** Drops the first n elements. */
    public void removeFirst(int n) {
        if (n < 0 || n > size) {
            throw new IllegalArgumentException("n shouldn't be negative or greater than size: " + n);
        }
        for (int i = 0; i < n; i++) {
            buffer[(startIndex + i) % capacity] = null;
        }
        if (n > 0) {
            startIndex = (startIndex + n) % capacity;
            size -= n;
        }
    }

    @Override
    public Iterator<T> iterator() {
        return new ArrayIterator<>(this);
    }
}
