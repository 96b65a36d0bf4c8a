package app.network;

import app.data.DataModule;
import app.inject.Provider;
import app.inject.ValueProvider;

/**
 * A binding of the child app graph's data module made from one other binding, by kind: 3 is the
 * graph's API service (its chatBridge, which the trip tips store is made over). The other kinds
 * have no binding here.
 */
public final class ConfigProvider implements ValueProvider {
    public final DataModule module;
    public final Provider source;
    public final int kind;

    public ConfigProvider(DataModule module, Provider source, int kind) {
        this.module = module;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (kind == 3) {
            return new ApiService();
        }
        throw new IllegalStateException("No data module binding " + kind);
    }
}
