package app.messages;

import io.reactivex.rxjava3.functions.Action;

import remoteconfig.RemoteConfigRepository;

/**
 * What a repository does when one of its shared requests has ended, by kind. 29: the remote
 * config's fetch has ended, so the next request for a fetch starts a new one.
 */
public final class RepositoryCallback implements Action {
    public final Object owner;
    public final int kind;

    public RepositoryCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 29: {
                RemoteConfigRepository repository = (RemoteConfigRepository) owner;
                synchronized (repository) {
                    repository.pendingFetch = null;
                }
                return;
            }
            default:
                throw new IllegalStateException("RepositoryCallback kind " + kind);
        }
    }
}
