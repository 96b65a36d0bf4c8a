package app.remote;

import java.util.Locale;
import java.util.function.Predicate;

/**
 * Keeps the country rows that match a search: mode 2 (a number) matches the start of the row's
 * calling code, mode 0 (text) any part of its country name, ignoring case.
 */
public final class EntryFilter implements Predicate<UrlItem> {
    public final String query;
    public final int mode;

    public EntryFilter(String query, int mode) {
        this.query = query;
        this.mode = mode;
    }

    @Override
    public boolean test(UrlItem row) {
        switch (mode) {
            case 2: {
                String code = ((String) row.lazyUrl.get()).replace("+", "");
                return code.startsWith(query.replace("+", ""));
            }
            case 0: {
                String name = (String) row.lazyName.get();
                return name.toLowerCase(Locale.ROOT).contains(query.toLowerCase(Locale.ROOT));
            }
            default:
                throw new IllegalStateException("Unknown filter mode " + mode);
        }
    }
}
