package context;

import app.inject.Provider;

import configstore.ConfigStore;

import java.util.LinkedHashSet;
import java.util.Set;

import session.FirebaseSession;

import threading.Handler;

/**
 * What the app's plugins are attached to: the backend session, the providers they take their
 * services from, the config store, the registry of the services they run, and the main thread's
 * handler.
 */
public final class AppContext {
    /** The providers of the services that plugins use. */
    public static final class Providers {
        /** Gives the app.device.DeviceInfoProvider. */
        public final Provider deviceInfo;
        /** Gives the remoteconfig.RemoteConfigRepository. */
        public final Provider remoteConfig;

        public Providers(Provider deviceInfo, Provider remoteConfig) {
            this.deviceInfo = deviceInfo;
            this.remoteConfig = remoteConfig;
        }
    }

    /** The services that the attached plugins run, in the order they were registered. */
    public static final class Registry {
        public final Set<Object> entries = new LinkedHashSet<>();
    }

    public final FirebaseSession session;
    public final Providers providers;
    public final ConfigStore configStore;
    public final Registry registry = new Registry();
    private final Handler handler;

    public AppContext(FirebaseSession session, Providers providers, ConfigStore configStore, Handler handler) {
        this.session = session;
        this.providers = providers;
        this.configStore = configStore;
        this.handler = handler;
    }

    /** Keeps a service that a plugin started, until the plugin takes it out again on detach. */
    public void register(Object service) {
        registry.entries.add(service);
    }

    /** The handler of the main thread, which plugins post their timed work to. */
    public Handler getHandler() {
        return handler;
    }
}
