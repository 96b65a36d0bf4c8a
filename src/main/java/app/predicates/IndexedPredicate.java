package app.predicates;

import documents.DocumentItem;

import java.util.function.Predicate;

/**
 * A test of one value, selected by kind. Kind 15: whether a token of styled text is a format tag
 * ("<format ...>" or "</format>"), so that badly nested tags can be dropped and the text shown
 * plain. Kind 13: whether a clicked document image has a picture (a stream's filter too).
 */
public final class IndexedPredicate implements Predicate, io.reactivex.rxjava3.functions.Predicate {
    public final int kind;

    public IndexedPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 13:
                return ((DocumentItem) obj).path != null;
            case 15: {
                String token = (String) obj;
                return token.startsWith("<format") || token.startsWith("</format");
            }
            default:
                throw new IllegalArgumentException("IndexedPredicate kind " + this.kind);
        }
    }
}
