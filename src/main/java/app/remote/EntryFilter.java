package app.remote;

import java.util.Locale;
import java.util.function.Predicate;

/**
 * Keeps the list entries that match a query: mode 2 (a number) matches the start of the entry's
 * code, mode 0 (text) any part of its name, ignoring case.
 */
public final class EntryFilter implements Predicate<ListEntry> {
    public final String query;
    public final int mode;

    public EntryFilter(String query, int mode) {
        this.query = query;
        this.mode = mode;
    }

    @Override
    public boolean test(ListEntry entry) {
        switch (mode) {
            case 2: {
                String code = entry.code == null ? "" : entry.code.replace("+", "");
                return code.startsWith(query.replace("+", ""));
            }
            case 0:
                return entry.name != null
                        && entry.name.toLowerCase(Locale.ROOT).contains(query.toLowerCase(Locale.ROOT));
            default:
                throw new IllegalStateException("Unknown filter mode " + mode);
        }
    }
}
