package predicates;

import io.reactivex.rxjava3.functions.Predicate;

import java.util.Set;

import orderoptions.OrderOption;

/** Tests a selection, by kind: 15 the selection no longer holds the default option. */
public final class SelectionPredicate implements Predicate<Object> {
    public final int kind;

    public SelectionPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        if (kind == 15) {
            return !((Set<?>) value).contains(OrderOption.DEFAULT);
        }
        throw new IllegalStateException("Unknown selection predicate " + kind);
    }
}
