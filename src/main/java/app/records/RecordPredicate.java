package app.records;

import domain.Payable;

/** Tests one record of a stream; kind picks the test. */
public final class RecordPredicate implements java.util.function.Predicate {
    public final int kind;

    public RecordPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object obj) {
        switch (kind) {
            default:
                // 21: an entry with a negative amount (money going back to the payer)
                return ((Payable) obj).amount < 0L;
        }
    }
}
