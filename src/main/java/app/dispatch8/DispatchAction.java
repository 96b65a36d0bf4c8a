package app.dispatch8;

import app.places.AddressCache;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;

/**
 * Clean-up once a stream ends, by kind: 19 drops a point's finished lookup from the address
 * cache's running lookups; 20 ends a place watcher's subscription.
 */
public final class DispatchAction implements Action {
    public final int kind;
    public final Object owner;
    public final Object value;

    public DispatchAction(int kind, Object owner, Object value) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public void run() {
        switch (kind) {
            case 19: {
                AddressCache cache = (AddressCache) owner;
                synchronized (cache) {
                    cache.inFlight.remove(value);
                }
                return;
            }
            case 20:
                ((Disposable) value).dispose();
                return;
            default:
                throw new IllegalStateException("Unknown dispatch action " + kind);
        }
    }
}
