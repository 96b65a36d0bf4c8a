package selection;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import model.ServerUrl;

/**
 * The urls a pool may hand out (available) and the ones it hands out now (used, in the order they
 * were added). cursor is where an ordered pool goes on picking new urls. Callers lock the pool.
 */
public final class UrlSelection {
    public final LinkedHashSet<ServerUrl> availableUrls = new LinkedHashSet<>();
    public final LinkedHashSet<ServerUrl> usedUrls = new LinkedHashSet<>();
    public int cursor;

    /** Replaces the available urls; used ones stay until {@link #refresh()}. */
    public void setAvailable(LinkedHashSet urls) {
        availableUrls.clear();
        availableUrls.addAll(urls);
    }

    /** Drops the used urls that are no longer available. */
    public void refresh() {
        usedUrls.retainAll(availableUrls);
    }

    public LinkedHashSet available() {
        return new LinkedHashSet<>(availableUrls);
    }

    public LinkedHashSet used() {
        return new LinkedHashSet<>(usedUrls);
    }

    /** Forgets the used urls; the pool then adds back the ones it picks. */
    public void reset() {
        usedUrls.clear();
    }

    public void add(ServerUrl url) {
        usedUrls.add(url);
    }

    /** Drops url from both sets; whether it was in either. */
    public boolean remove(ServerUrl url) {
        boolean wasAvailable = availableUrls.remove(url);
        boolean wasUsed = usedUrls.remove(url);
        return wasAvailable || wasUsed;
    }

    public List<ServerUrl> usedList() {
        return new ArrayList<>(usedUrls);
    }

    /** Takes over the other selection's urls. */
    public void copyFrom(UrlSelection other) {
        availableUrls.clear();
        availableUrls.addAll(other.availableUrls);
        usedUrls.clear();
        usedUrls.addAll(other.usedUrls);
    }
}
