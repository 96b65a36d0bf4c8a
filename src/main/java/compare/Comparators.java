package compare;

import checkout.model.CheckoutQuote;

import java.util.Comparator;

/**
 * Orders of checkout values, by kind: 6 quotes by their price, the cheapest first (a quote
 * without a price last).
 */
public final class Comparators implements Comparator {
    public final int kind;

    public Comparators(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        if (kind != 6) {
            throw new IllegalStateException("Comparators kind " + kind);
        }
        CheckoutQuote first = (CheckoutQuote) a;
        CheckoutQuote second = (CheckoutQuote) b;
        if (first.amount == null || second.amount == null) {
            return first.amount == null ? (second.amount == null ? 0 : 1) : -1;
        }
        return Long.compare(first.amount.amount, second.amount.amount);
    }
}
