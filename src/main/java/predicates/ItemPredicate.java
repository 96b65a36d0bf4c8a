package predicates;

import java.util.function.Predicate;

/**
 * Tests an item; the kind picks the test.
 */
public final class ItemPredicate implements Predicate<Object> {
    public final int kind;

    public ItemPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object item) {
        switch (kind) {
            default:
                // Kind 14: drops the fees that could not be worked out (null).
                return item != null;
        }
    }
}
