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

    public RemoteConfigRepository(RemoteConfigSource source) {
        this.source = source;
    }

    /** Where the values are read from: the same as {@link #source}. */
    public RemoteConfigSource getProvider() {
        return source;
    }
}
