package app.bootstrap;

/**
 * Binds one store of the app graph (receipts, journeys) under the index that says which use it
 * serves.
 */
public final class IndexedBinding implements StartupHook {
    public final Object store;
    public final int index;

    public IndexedBinding(Object store, int index) {
        this.store = store;
        this.index = index;
    }
}
