package app.parent;

import app.inject.ValueProvider;

/**
 * A binding that a child app graph takes from its parent graph (an AppComponent), by kind. The
 * child graph cannot be built yet (see AppComponent's second constructor), so no kind has a
 * binding here.
 */
public final class LocalizationProvider implements ValueProvider {
    public final Object parent;
    public final int kind;

    public LocalizationProvider(Object parent, int kind) {
        this.parent = parent;
        this.kind = kind;
    }

    @Override
    public Object get() {
        throw new IllegalStateException("No parent binding " + kind);
    }
}
