package filters;

import java.util.function.Predicate;

import java.util.Collection;

/** Tests a value for a presenter; kind 8: the card gateways of a payment include one. */
public final class CardPredicate implements Predicate {
    public final Object owner;
    public final int kind;

    public CardPredicate(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        switch (kind) {
            default:
                return !((Collection) value).isEmpty();
        }
    }
}
