package providers;

/**
 * The process's registered provider, null until one is registered.
 */
public final class ProviderRegistry {
    public static Object provider;

    private ProviderRegistry() {
    }
}
