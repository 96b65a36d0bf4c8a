package app.network;

import app.inject.ValueProvider;
import app.parent.LocalizationDependencies;

/** A binding of the child app graph taken from its dependencies, by kind. */
public final class ApiConfig implements ValueProvider {
    public final LocalizationDependencies dependencies;
    public final int kind;

    public ApiConfig(LocalizationDependencies dependencies, int kind) {
        this.dependencies = dependencies;
        this.kind = kind;
    }

    @Override
    public Object get() {
        throw new IllegalStateException("No dependency binding " + kind);
    }
}
