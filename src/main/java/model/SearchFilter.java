package model;

import java.util.Objects;

/**
 * The restriction sent with an address lookup (the kind of places asked for); lookups with the
 * same query and filter share their cached results, so filters compare by value.
 */
public final class SearchFilter {
    public final String kind;

    public SearchFilter(String kind) {
        this.kind = kind;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SearchFilter && Objects.equals(kind, ((SearchFilter) o).kind);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(kind);
    }
}
