package factories;

import java.util.function.Supplier;

/**
 * Gives what the map coordinator works with, by kind: 12 what its supplier gives (the current
 * region), 21 the value held (the geocoding setup).
 */
public final class IndexedFactory implements Supplier<Object> {
    public final Object source;
    public final int kind;

    public IndexedFactory(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 12:
                return ((Supplier<?>) source).get();
            case 21:
                return source;
            default:
                throw new IllegalStateException("IndexedFactory kind " + kind);
        }
    }
}
