package app.common;

import java.util.List;

/**
 * Two lists delivered together as one update, tagged with the kind of update (0: prices).
 */
public final class ListUpdate {
    public final List<?> first;
    public final List<?> second;
    public final int kind;

    public ListUpdate(List<?> first, List<?> second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }
}
