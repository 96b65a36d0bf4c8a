package menuscreen;

import io.reactivex.rxjava3.functions.Predicate;

/** Tests items against a value; kind 12 lets through the items equal to it. */
public final class MenuPredicates implements Predicate<Object> {
    public final Object value;
    public final int kind;

    public MenuPredicates(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public boolean test(Object item) {
        switch (kind) {
            case 12:
                return value.equals(item);
            default:
                throw new IllegalStateException("MenuPredicates kind " + kind);
        }
    }
}
