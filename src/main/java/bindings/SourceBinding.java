package bindings;

import app.inject.Provider;

import session.FirebaseSession;

/** Gives a stream of the backend session that the source gives; kind 2 its order removals. */
public final class SourceBinding implements Provider {
    public final Provider source;
    public final int kind;

    public SourceBinding(Provider source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 2:
                return ((FirebaseSession) source.get()).orderRemovals;
            default:
                throw new IllegalStateException("No binding of kind " + kind);
        }
    }
}
