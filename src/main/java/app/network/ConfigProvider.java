package app.network;

import app.data.DataModule;
import app.inject.Provider;
import app.inject.ValueProvider;

/**
 * A binding of the child app graph's data module made from one other binding, by kind: 3 is the
 * graph's API service (its chatBridge, which the trip tips store is made over), 1 the service
 * classes' pictures (account.sync.ItemRepository, the fares screen's). The other kinds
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
        if (kind == 1) {
            // The service classes' pictures (the fares screen's), kept in their store; the backend
            // here serves none, so the classes the store lacks have none.
            return new account.sync.ItemRepository(classes -> io.reactivex.rxjava3.core.Single.just(new java.util.HashMap()),
                    new app.dispatch9.EnumRegistry());
        }
        throw new IllegalStateException("No data module binding " + kind);
    }
}
