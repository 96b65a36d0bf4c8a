package checks;

import checkout.model.CheckoutQuote;

import java.util.function.Predicate;

/**
 * Checks on checkout values, by kind: 12 keeps the quotes that have a price.
 */
public final class Conditions implements Predicate {
    public final int kind;

    public Conditions(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        if (kind != 12) {
            throw new IllegalStateException("Conditions kind " + kind);
        }
        return value instanceof CheckoutQuote quote && quote.amount != null;
    }
}
