package app.features;

/**
 * Whether the user limited data use, in which case no report leaves the device. Set with the
 * system property "app.tracing.restricted" ("true" restricts).
 */
public final class Tracer {
    private Tracer() {}

    public static boolean isRestricted() {
        return Boolean.getBoolean("app.tracing.restricted");
    }
}
