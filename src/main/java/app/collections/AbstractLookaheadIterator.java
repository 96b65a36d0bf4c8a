/*
 * Read-only iterator base that computes each element ahead of time. hasNext asks the subclass's
 * computeNext for one value, which must set state to Ready with nextValue, or to Done. next hands
 * out that value and resets the state.
 */
package app.collections;

import markers.CollectionMarker;

import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class AbstractLookaheadIterator<T> implements Iterator<T>, CollectionMarker {

    public IterationState state = IterationState.NotReady;
    public T nextValue = null;

    @Override
    public final boolean hasNext() {
        // A Failed state means an earlier computeNext set neither Ready nor Done, or threw.
        if (state == IterationState.Failed) {
            throw new IllegalArgumentException("Failed requirement.");
        }

        switch (state) {
            case Done:
                return false;

            case Ready:
                return true;

            default:
                // State is set to Failed first, so a computeNext that throws or leaves state
                // unchanged makes later hasNext calls throw.
                state = IterationState.Failed;
                computeNext();
                return state == IterationState.Ready;
        }
    }

    @Override
    public final T next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Resetting to NotReady makes the next hasNext compute a fresh element.
        state = IterationState.NotReady;
        return nextValue;
    }


    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public abstract void computeNext();
}
