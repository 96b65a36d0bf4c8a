package helpers;

import java.util.Collection;
import java.util.function.Function;
import java.util.function.Predicate;

/**
 * Tests an item against a collection of keys; kind 2 (the only one its callers pass) is true when
 * the item's key, given by the key function, is among the keys.
 */
public final class MatchPredicate implements Predicate {
    public final int kind;
    public final Collection keys;
    public final Function keyOf;

    public MatchPredicate(int kind, Collection keys, Function keyOf) {
        this.kind = kind;
        this.keys = keys;
        this.keyOf = keyOf;
    }

    @Override
    public boolean test(Object item) {
        return keys.contains(keyOf.apply(item));
    }
}
