package remoteconfig;

import app.tracking.SingletonHolder;

import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * The app's remote config: the values (through {@link #source}) and a stream that signals each
 * time new values have been activated.
 */
public final class RemoteConfigRepository {
    public final RemoteConfigSource source;
    /** Emits {@link SingletonHolder#INSTANCE} after every update of the values. */
    public final PublishSubject<Object> updates = PublishSubject.create();
    /** Fetches new values from the config service (an app.bootstrap2.DispatchAdapter); set with the app graph. */
    public app.bootstrap2.DispatchAdapter fetcher;
    /** Where the repository keeps its flags, such as whether a fetch is still wanted; set with the app graph. */
    public configstore.ConfigStore storage;
    /** The fetch that is running, shared by everyone who asks for one meanwhile; null when none runs. */
    public io.reactivex.rxjava3.core.Completable pendingFetch;

    public RemoteConfigRepository(RemoteConfigSource source) {
        this.source = source;
    }

    /**
     * The component's repository: the config service's values (the built-in defaults until a
     * fetch brings others), kept flags in storage, each fetch timed by tracer.
     */
    public RemoteConfigRepository(app.bootstrap.CallbackDispatcher client, configstore.ConfigStore storage,
            app.recaptcha2.TraceFactory tracer) {
        this(new RemoteConfigSource(new app.recaptcha2.RemoteConfigService(new java.util.HashMap<>())));
        this.storage = storage;
        this.fetcher = new app.bootstrap2.DispatchAdapter(source.service, tracer);
    }

    /** Where the values are read from: the same as {@link #source}. */
    public RemoteConfigSource getProvider() {
        return source;
    }
}
