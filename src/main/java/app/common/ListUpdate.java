package app.common;

import java.util.List;

/**
 * Two lists delivered together as one update, tagged with the kind of update (0: prices, 1: the
 * results of a search with their query).
 */
public final class ListUpdate {
    public final List<?> first;
    public final List<?> second;
    public final int kind;

    /** The items of the update (the same list as {@link #first}). */
    public final List<?> items;
    /** The query a search's update answers; null for the other kinds. */
    public final String query;

    public ListUpdate(List<?> first, List<?> second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
        this.items = first;
        this.query = null;
    }

    /** A search's update (kind 1): the items found for the query. */
    public ListUpdate(List<?> items, String query) {
        this.first = items;
        this.second = null;
        this.kind = 1;
        this.items = items;
        this.query = query;
    }
}
