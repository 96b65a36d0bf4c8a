package sync;

import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.functions.Supplier;

/** A repository's sync, made when subscribed to; kind 1: its refresh. */
public final class DeferredSync implements Supplier<CompletableSource> {
    public final SyncRepository repository;
    public final int kind;

    public DeferredSync(SyncRepository repository, int kind) {
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public CompletableSource get() {
        switch (kind) {
            case 1:
                return repository.refresh();
            default:
                throw new IllegalStateException("Unknown sync kind " + kind);
        }
    }
}
