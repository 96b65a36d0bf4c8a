package app.adapters;

import java.util.function.Function;

/**
 * A function bound to its owner, selected by kind. Kind 12: the owner is a mapper (the card-sources
 * mapper, whose sources are card sources themselves), applied to the value.
 */
public final class BoundFunction implements Function {
    public final Object owner;
    public final int kind;

    public BoundFunction(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        switch (this.kind) {
            case 12:
                return ((Function) this.owner).apply(value);
            default:
                throw new IllegalArgumentException("BoundFunction kind " + this.kind);
        }
    }
}
