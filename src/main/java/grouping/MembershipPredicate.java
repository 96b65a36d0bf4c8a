package grouping;

import java.util.Collection;
import java.util.function.Predicate;

/** Accepts the values that the collection holds (kind 0). */
public final class MembershipPredicate implements Predicate<Object> {
    public final int kind;
    public final Collection<?> collection;

    public MembershipPredicate(int kind, Collection<?> collection) {
        this.kind = kind;
        this.collection = collection;
    }

    @Override
    public boolean test(Object value) {
        return collection.contains(value);
    }
}
