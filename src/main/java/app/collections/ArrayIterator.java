/*
 * Iterates a circular ArrayBase buffer from its start index for exactly the number of elements it
 * held at construction, yielding one element per computeNext.
 */
package app.collections;

public final class ArrayIterator<T> extends AbstractLookaheadIterator<T> {

    public final ArrayBase<T> array;
    public int position;
    public int remaining;

    public ArrayIterator(ArrayBase<T> array) {
        this.array = array;
        // The count is captured once, so elements added afterwards are not visited.
        this.remaining = array.count();
        this.position = array.startIndex;
    }

    @Override
    public void computeNext() {
        if (remaining == 0) {
            state = IterationState.Done;
        } else {
            Object[] backingArray = array.buffer;
            nextValue = (T) backingArray[position];
            state = IterationState.Ready;
            // Wraps around: with capacity 4 and startIndex 3, positions go 3, 0, 1. Remaining, not
            // position, decides when iteration stops.
            position = (position + 1) % array.capacity;
            remaining--;
        }
    }
}
