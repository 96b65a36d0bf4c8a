package app.dispatch2;

import app.inject.Provider;
import app.inject.ValueProvider;

/**
 * A binding of the app graph made from one or two other bindings, chosen by kind. None of them is
 * read by the graph's accessors yet, so none has a binding here.
 */
public final class ProviderFactory implements ValueProvider {
    public final Provider first;
    public final Provider second;
    public final int kind;

    public ProviderFactory(Provider first, Provider second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    public ProviderFactory(Provider first) {
        this(first, null, -1);
    }

    public ProviderFactory(Provider first, byte kind) {
        this(first, null, 100 + kind);
    }

    @Override
    public Object get() {
        throw new IllegalStateException("No provider binding " + kind);
    }
}
