package app.client;

import app.bootstrap.RepoHolder;

import java.util.function.Supplier;

/**
 * Gives a value of the source it is made with, by kind: 12 the state of the session store that
 * the repo holder keeps.
 */
public final class ClientSupplier implements Supplier<Object> {
    public final Object source;
    public final int kind;

    public ClientSupplier(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 12:
                return ((RepoHolder) source).repository.state;
            default:
                throw new IllegalStateException("No client supplier of kind " + kind);
        }
    }
}
