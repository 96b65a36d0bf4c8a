package pool;

import java.util.List;

/** An entry of a circular list ordered by access: the values kept under a key. */
public final class LinkedEntry {
    public final Object key;
    public List<Object> values;
    public LinkedEntry next = this;
    public LinkedEntry prev = this;

    public LinkedEntry(Object key) {
        this.key = key;
    }
}
