package sorting;

import java.util.Comparator;

import domain.Payable;

/**
 * Orders values; kind picks the order. Kind 7 puts payables by amount, the cheapest first.
 */
public final class Ordering implements Comparator<Object> {
    public final int kind;

    public Ordering(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        switch (kind) {
            case 7:
                return Long.compare(((Payable) first).amount, ((Payable) second).amount);
            default:
                throw new IllegalStateException("Unknown Ordering kind " + kind);
        }
    }
}
