package app.events;

import configstore.ConfigStore;

/** A source of the app's events that keeps what it records in the config store. */
public final class EventSource {
    public final ConfigStore store;

    public EventSource(ConfigStore store) {
        this.store = store;
    }
}
