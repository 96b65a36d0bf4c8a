package providerhandles;

/**
 * A handle on the registered provider, of the given kind: a power requirement it serves.
 */
public final class ProviderHandle implements app.requirements.PermissionRequirement {
    public final int kind;

    public ProviderHandle(int kind) {
        this.kind = kind;
    }
}
