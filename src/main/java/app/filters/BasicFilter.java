package app.filters;

import java.util.function.Predicate;

/** Filters that need no query; kind 3 keeps every entry (an empty search). */
public final class BasicFilter<T> implements Predicate<T> {
    public final int kind;

    public BasicFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(T value) {
        if (kind == 3) {
            return true;
        }
        throw new IllegalStateException("Unknown filter " + kind);
    }
}
