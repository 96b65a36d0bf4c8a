package adapters;

import java.util.function.Supplier;

import sdk.RegionSdk;

/** Adapts a service to what the map asks of it, by kind: 16 the regions service's current region. */
public final class IndexedAdapter implements Supplier<Object> {
    public final Object source;
    public final int kind;

    public IndexedAdapter(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (kind != 16) {
            throw new IllegalStateException("IndexedAdapter kind " + kind);
        }
        return ((RegionSdk) source).current();
    }
}
