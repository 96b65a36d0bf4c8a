package providerhandles;

/**
 * A handle on the registered provider, of the given kind.
 */
public final class ProviderHandle {
    public final int kind;

    public ProviderHandle(int kind) {
        this.kind = kind;
    }
}
