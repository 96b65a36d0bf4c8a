package sources;

import entries.EntryWrapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The entries kept for each owner (e.g. an account name), in the order they were added. */
public final class EntrySource {
    private final Map<String, List<EntryWrapper>> entries = new ConcurrentHashMap<>();

    public synchronized void add(String owner, EntryWrapper wrapper) {
        entries.computeIfAbsent(owner, key -> new ArrayList<>()).add(wrapper);
    }

    /** The owner's entries; empty when it has none. */
    public synchronized Collection<EntryWrapper> getEntries(String owner) {
        List<EntryWrapper> found = owner == null ? null : entries.get(owner);
        return found == null ? new ArrayList<>() : new ArrayList<>(found);
    }
}
