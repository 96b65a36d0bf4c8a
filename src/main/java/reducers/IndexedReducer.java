package reducers;

import io.reactivex.rxjava3.functions.Consumer;

/** Folds the values of a chain into the latest one, by kind: 10 the map drags' centers. */
public final class IndexedReducer implements Consumer<Object> {
    public final int kind;
    /** The value folded so far: the latest. */
    public Object state;

    public IndexedReducer(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        if (kind != 10) {
            throw new IllegalStateException("IndexedReducer kind " + kind);
        }
        state = value;
    }
}
