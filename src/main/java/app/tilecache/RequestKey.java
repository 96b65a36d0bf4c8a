package app.tilecache;

import java.util.Objects;

/**
 * The key of a cached lookup: the query text and where it was asked from.
 */
public final class RequestKey {
    public final String query;
    public final String area;

    public RequestKey(String query, String area) {
        this.query = query;
        this.area = area;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RequestKey)) {
            return false;
        }
        RequestKey that = (RequestKey) o;
        return Objects.equals(query, that.query) && Objects.equals(area, that.area);
    }

    @Override
    public int hashCode() {
        return Objects.hash(query, area);
    }
}
