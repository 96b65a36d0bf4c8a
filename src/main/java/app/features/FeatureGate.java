package app.features;

/**
 * Tells whether a feature is on. Every feature is on unless the system property
 * "app.feature.NAME" (NAME as in FeatureFlag) is "false".
 */
public final class FeatureGate {
    private FeatureGate() {}

    public static boolean isEnabled(FeatureFlag flag) {
        return !"false".equalsIgnoreCase(System.getProperty("app.feature." + flag.name()));
    }
}
