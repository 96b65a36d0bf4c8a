package filters;

import io.reactivex.rxjava3.functions.Predicate;

/**
 * A filter of stream values, selected by kind. Kind 23: passes a Boolean flag only when it is
 * true (for example the session's order flag, whose true value starts a new session id).
 */
public final class KindPredicate implements Predicate {
    public final int kind;

    public KindPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 23:
                return ((Boolean) obj).booleanValue();
            default:
                throw new IllegalArgumentException("KindPredicate kind " + this.kind);
        }
    }
}
