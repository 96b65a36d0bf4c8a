package lists;

import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps a list against the list it was built with, by kind: 2 narrows the held currencies to those
 * that the given list (the stored cards, as text) names, keeping the held order.
 */
public final class ListMapper implements Function {
    public final int kind;
    public final List items;

    public ListMapper(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Object apply(Object value) {
        if (kind != 2) {
            throw new IllegalStateException("ListMapper kind " + kind);
        }
        List names = (List) value;
        List kept = new ArrayList();
        for (Object item : items) {
            if (names.contains(String.valueOf(item))) {
                kept.add(item);
            }
        }
        return kept;
    }
}
