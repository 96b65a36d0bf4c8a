package app.dispatch2;

import app.inject.Provider;
import app.inject.ValueProvider;

/**
 * A binding of the app graph made from several other bindings; the graph tells its bindings apart
 * by the kind (or the type of the last argument). None of them is read by the graph's accessors
 * yet, so none has a binding here.
 */
public final class ComboFactory implements ValueProvider {
    public final Provider first;
    public final Provider second;
    public final Provider third;
    public final int kind;

    public ComboFactory(Provider first, Provider second, Provider third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    public ComboFactory(Provider first, Provider second) {
        this(first, second, null, -1);
    }

    public ComboFactory(Provider first, Provider second, byte kind) {
        this(first, second, null, 100 + kind);
    }

    public ComboFactory(Provider first, Provider second, char kind) {
        this(first, second, null, 200 + kind);
    }

    public ComboFactory(Provider first, Provider second, int kind) {
        this(first, second, null, 300 + kind);
    }

    @Override
    public Object get() {
        throw new IllegalStateException("No combined binding " + kind);
    }
}
