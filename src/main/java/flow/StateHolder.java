package flow;

import java.util.function.Supplier;

/**
 * Holds a state of a screen, by kind: 0 the state its factory makes (made once, here), 1 the
 * state given.
 */
public final class StateHolder {
    public final Object value;
    public final int kind;

    public StateHolder(Object source, int kind) {
        this.kind = kind;
        switch (kind) {
            case 0:
                this.value = ((Supplier<?>) source).get();
                break;
            case 1:
                this.value = source;
                break;
            default:
                throw new IllegalStateException("StateHolder kind " + kind);
        }
    }
}
