package adapters;

import app.inject.Provider;

import session.FirebaseSession;

/** Gives a stream of the backend session that the wrapped provider gives; kind 3 its order updates. */
public final class ProviderAdapter implements Provider {
    public final Provider wrapped;
    public final int kind;

    public ProviderAdapter(Provider wrapped, int kind) {
        this.wrapped = wrapped;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 3:
                return ((FirebaseSession) wrapped.get()).orderUpdates;
            default:
                throw new IllegalStateException("No adapter of kind " + kind);
        }
    }
}
