package app.callbacks;

import app.tracking.SingletonHolder;

import io.reactivex.rxjava3.functions.Consumer;

import remoteconfig.RemoteConfigRepository;

/**
 * What the remote config does with the answer of a fetch, by kind. 3: the answer tells whether
 * new values were put in use; when they were, no further fetch is wanted for now (the stored
 * flag is cleared first) and the repository announces the update.
 */
public final class ConfigConsumer implements Consumer<Object> {
    public final Object owner;
    public final int kind;

    public ConfigConsumer(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 3: {
                RemoteConfigRepository repository = (RemoteConfigRepository) owner;
                if (Boolean.TRUE.equals(value)) {
                    if (repository.storage != null) {
                        repository.storage.putString("remoteConfigNeedFetch", Boolean.FALSE.toString());
                    }
                    repository.updates.onNext(SingletonHolder.INSTANCE);
                }
                return;
            }
            default:
                throw new IllegalStateException("ConfigConsumer kind " + kind);
        }
    }
}
