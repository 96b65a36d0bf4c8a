package app.tilecache;

import java.util.Objects;

import model.SearchFilter;

/**
 * The key of a cached lookup: the query text and where it was asked from, or the query with the
 * filter and weight of an address lookup.
 */
public final class RequestKey {
    public final String query;
    public final String area;
    public final SearchFilter filter;
    public final Float weight;

    public RequestKey(String query, String area) {
        this.query = query;
        this.area = area;
        this.filter = null;
        this.weight = null;
    }

    /** The key of an address lookup: its results are reused only for the same three inputs. */
    public RequestKey(String query, SearchFilter filter, Float weight) {
        this.query = query;
        this.area = null;
        this.filter = filter;
        this.weight = weight;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RequestKey)) {
            return false;
        }
        RequestKey that = (RequestKey) o;
        return Objects.equals(query, that.query) && Objects.equals(area, that.area)
                && Objects.equals(filter, that.filter) && Objects.equals(weight, that.weight);
    }

    @Override
    public int hashCode() {
        return Objects.hash(query, area, filter, weight);
    }
}
