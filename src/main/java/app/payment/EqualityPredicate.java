package app.payment;

import io.reactivex.rxjava3.functions.BiPredicate;

import java.util.Objects;

/** Tells whether two successive values count as the same, by kind (for dropping repeats). */
public final class EqualityPredicate implements BiPredicate {
    public final int kind;

    public EqualityPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object first, Object second) {
        switch (kind) {
            case 4:
                // The waypoint state machine's states: equal states are a repeat.
                return Objects.equals(first, second);
            default:
                throw new IllegalStateException("EqualityPredicate kind " + kind);
        }
    }
}
