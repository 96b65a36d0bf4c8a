package app.lists;

import app.inject.Provider;
import app.inject.ValueProvider;

/** A binding of the child app graph made from one other binding, by kind. */
public final class ListProvider implements ValueProvider {
    public final Provider source;
    public final int kind;

    public ListProvider(Provider source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object get() {
        throw new IllegalStateException("No list binding " + kind);
    }
}
