package collect;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Gathers the log entries found: each entry's name, the count given with it and the count read
 * from its name.
 */
public final class LogCollector {

    /** One entry gathered. */
    public static final class Entry {
        public final String name;
        public final Integer count;
        public final int parsedCount;

        Entry(String name, Integer count, int parsedCount) {
            this.name = name;
            this.count = count;
            this.parsedCount = parsedCount;
        }
    }

    private final List<Entry> entries = new ArrayList<>();

    public synchronized void collect(String name, Integer count, int parsedCount) {
        entries.add(new Entry(name, count, parsedCount));
    }

    public synchronized List<Entry> entries() {
        return Collections.unmodifiableList(new ArrayList<>(entries));
    }
}
