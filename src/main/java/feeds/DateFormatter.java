package feeds;

import java.util.List;
import java.util.Map;

/** A page of a feed: its items, the objects they refer to by id, and the next page's cursor. */
public final class DateFormatter {
    public final String id;
    public final String title;
    public final List<?> items;
    public final Map<?, ?> lookup;
    public final String cursor;

    public DateFormatter(String id, String title, List<?> items, Map<?, ?> lookup, String cursor) {
        this.id = id;
        this.title = title;
        this.items = items;
        this.lookup = lookup;
        this.cursor = cursor;
    }
}
