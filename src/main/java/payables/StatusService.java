package payables;

import storage.StatusStore;

/** Takes the status updates of payables in and keeps them in its store. */
public final class StatusService {
    public final StatusStore store;

    public StatusService(StatusStore store) {
        this.store = store;
    }
}
