package collection;

import android.util.SparseArray;

/** Values kept under small int keys, without boxing the keys. */
public final class IntMap extends SparseArray<Object> {
    public IntMap(int initialCapacity) {
        super(initialCapacity);
    }
}
