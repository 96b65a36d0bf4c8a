package wrappers;

import app.inject.Provider;

/** A node of the screens' graph over another provider; kind 16 gives the source's value (the backend session) as it is. */
public final class ProviderWrapper implements Provider {
    public final Provider source;
    public final int kind;

    public ProviderWrapper(Provider source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 16:
                return source.get();
            default:
                throw new IllegalStateException("No provider of kind " + kind);
        }
    }
}
