package payments;

import app.util.FeedGroup;

import events.RefreshEvent;

import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.BiPredicate;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

import java.util.Objects;

/**
 * The steps of a payment methods flow's status stream, by kind: 0 tells two groupings of the
 * methods apart (equal ones are not passed on), 1 keeps the refresh events, 2 turns one into the
 * time it came, 3 pairs the methods with the last refresh.
 */
public final class StatusFunctions implements BiPredicate<Object, Object>, Predicate<Object>,
        Function<Object, Object>, BiFunction<Object, Object, Object> {
    public final int kind;

    public StatusFunctions(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object first, Object second) {
        return Objects.equals(first, second);
    }

    @Override
    public boolean test(Object value) {
        return value instanceof RefreshEvent;
    }

    @Override
    public Object apply(Object refresh) {
        return System.currentTimeMillis();
    }

    @Override
    public Object apply(Object methods, Object refreshedAt) {
        return new FeedGroup(methods, refreshedAt);
    }
}
