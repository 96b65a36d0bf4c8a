package app.orderview;

import app.order3.ChildRouter;

import java.util.function.Supplier;

/**
 * Makes the child screens that routers show, by kind: 4 the host of a child router's own children
 * (what the router shows in the host above it).
 */
public final class ShowChildSupplier implements Supplier<Object> {
    public final Object owner;
    public final int kind;

    public ShowChildSupplier(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 4:
                return ((ChildRouter) owner).getChildRouter();
            default:
                throw new IllegalStateException("ShowChildSupplier kind " + kind);
        }
    }
}
