package storage;

import java.util.LinkedHashMap;
import java.util.Map;
import model.StatusUpdate;

/** The latest status of each payable, by its id. */
public final class StatusStore {
    public final Map<String, StatusUpdate> latest = new LinkedHashMap<>();

    /** Keeps the update as the latest of its payable. */
    public synchronized void save(StatusUpdate update) {
        latest.put(update.id, update);
    }
}
