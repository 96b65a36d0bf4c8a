package app.fares;

import app.inject.Provider;
import app.inject.ValueProvider;

/**
 * A binding of the child app graph made from one of the parent's bindings, by kind: 0 is the map
 * screens' driver controller (the drivers near the shown point; the parent's binding is not read
 * here).
 */
public final class FareFactory implements ValueProvider {
    public final Provider source;
    public final int kind;

    public FareFactory(Provider source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (kind == 0) {
            return new drivers.DriverController();
        }
        throw new IllegalStateException("No fare binding " + kind);
    }
}
