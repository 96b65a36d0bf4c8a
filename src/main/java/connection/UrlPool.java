package connection;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import app.core2.TagLogger;

import model.ServerUrl;
import selection.UrlSelection;
import stats.PoolStats;

/**
 * The pool of server urls the client connects through: up to capacity urls taken from the
 * available ones; a subclass decides which new urls to take. Callers lock the pool.
 */
public abstract class UrlPool {
    public final TagLogger logger = TagLogger.forClass(getClass());
    public final UrlSelection selection = new UrlSelection();
    public int capacity = 1;
    /** The connection open through the pool (a net.ConnectionHandle). */
    public Object value;

    /** How many urls are in use and how many of those are still available. */
    public synchronized PoolStats stats() {
        int usable = 0;
        for (ServerUrl url : selection.usedUrls) {
            if (selection.availableUrls.contains(url)) {
                usable++;
            }
        }
        return new PoolStats(selection.usedUrls.size(), usable);
    }

    /** Drops a failed url; whether the pool held it. */
    public synchronized boolean remove(ServerUrl url) {
        return selection.remove(url);
    }

    /** Sets the number of urls to keep; whether it changed. */
    public synchronized boolean resize(int size) {
        if (capacity == size) {
            return false;
        }
        capacity = size;
        return true;
    }

    /**
     * The urls to use from now on: the used ones that are still available, then up to missing
     * more of the available ones that are not used.
     */
    public List pick(int missing, LinkedHashSet available, LinkedHashSet used) {
        ArrayList<ServerUrl> picked = new ArrayList<>();
        for (Object url : used) {
            if (available.contains(url)) {
                picked.add((ServerUrl) url);
            }
        }
        ArrayList<ServerUrl> candidates = new ArrayList<>();
        for (Object url : available) {
            if (!used.contains(url)) {
                candidates.add((ServerUrl) url);
            }
        }
        picked.addAll(pickNew(Math.min(missing, candidates.size()), candidates));
        return picked;
    }

    /** count urls taken from candidates (the available urls that are not used). */
    protected abstract List<ServerUrl> pickNew(int count, List<ServerUrl> candidates);

    /** The urls in use, in the order they were added. */
    public List activeUrls() {
        return selection.usedList();
    }
}
