package app.recaptcha2;

import app.core2.AppInfoProvider;
import app.device.ObserverFactory;
import app.storage.SharedStorage;
import configstore.ConfigStore;

/**
 * The component's sync coordinator: the request client, the stores it keeps its state in, the
 * tag and key it syncs under and the app's information it sends.
 */
public final class Coordinator {
    /** The keys whose sync failed, in the order they failed. */
    public static final class Tracker {
        public final java.util.List<String> failed = new java.util.ArrayList<>();

        public synchronized void record(String key) {
            failed.add(key);
        }
    }

    public final Tracker tracker = new Tracker();
    public final ObserverFactory service;
    public final SharedStorage storage;
    public final ConfigStore configStore;
    public final String tag;
    public final String key;
    public final AppInfoProvider appInfo;

    public Coordinator(ObserverFactory service, SharedStorage storage, ConfigStore configStore,
            String tag, String key, AppInfoProvider appInfo) {
        this.service = service;
        this.storage = storage;
        this.configStore = configStore;
        this.tag = tag;
        this.key = key;
        this.appInfo = appInfo;
    }
}
