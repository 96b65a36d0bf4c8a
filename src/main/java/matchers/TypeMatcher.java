package matchers;

import java.util.function.Predicate;

import domain.MeterFare;

/**
 * Keeps the items of one type; the kind says which items it looks at.
 */
public final class TypeMatcher implements Predicate<Object> {
    public final Object type;
    public final int kind;

    public TypeMatcher(Object type, int kind) {
        this.type = type;
        this.kind = kind;
    }

    @Override
    public boolean test(Object item) {
        switch (kind) {
            default:
                // Kind 2: a tariff's fee, kept when it is charged the given way.
                return ((MeterFare) item).kind == type;
        }
    }
}
