package predicates;

import elements.SelectableItem;

import java.util.Objects;
import java.util.function.Predicate;

/** Kind 9: whether a list item stands for the same value as the given selectable item. */
public final class SameItemPredicate implements Predicate<Object> {
    public final Object item;
    public final int kind;

    public SameItemPredicate(Object item, int kind) {
        this.item = item;
        this.kind = kind;
    }

    @Override
    public boolean test(Object other) {
        switch (kind) {
            case 9:
                return Objects.equals(((SelectableItem) item).value, ((SelectableItem) other).value);
            default:
                throw new IllegalStateException("SameItemPredicate kind " + kind);
        }
    }
}
