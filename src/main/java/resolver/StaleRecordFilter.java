package resolver;

import java.util.Set;
import java.util.function.Predicate;

/** Record filters; kind 0 keeps the records that are no longer among the current ones. */
public final class StaleRecordFilter implements Predicate {
    public final Set current;
    public final int kind;

    public StaleRecordFilter(Set current, int kind) {
        this.current = current;
        this.kind = kind;
    }

    @Override
    public boolean test(Object record) {
        switch (kind) {
            case 0:
            default:
                return !current.contains(record);
        }
    }
}
