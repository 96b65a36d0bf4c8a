package app.bindings;

import app.store.Store;

/**
 * Binds one store or service of the app graph to a use, chosen by {@code kind} (for instance the
 * analytics logger, the payment store or the settings store that a wallet repository reads).
 */
public final class Wrapper implements Store {
    public final Object value;
    public final int kind;

    public Wrapper(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }
}
