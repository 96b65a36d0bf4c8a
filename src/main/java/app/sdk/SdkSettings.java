package app.sdk;

/**
 * Settings of the report uploads, read from system properties at start and changeable at run
 * time: "app.sdk.baseUrl" (the backend, e.g. http://127.0.0.1:8080) and "app.sdk.autoLogging".
 */
public final class SdkSettings {
    public static final String BASE_URL_PROPERTY = "app.sdk.baseUrl";

    /** Base URL that request paths are resolved against; null means no backend, so requests fail. */
    public static volatile String baseUrl = System.getProperty(BASE_URL_PROPERTY);

    /** Whether saved crash, error and hang reports are sent automatically (on unless "false"). */
    public static volatile boolean autoLogging = !"false".equalsIgnoreCase(System.getProperty("app.sdk.autoLogging"));

    private SdkSettings() {}

    public static boolean isAutoLoggingEnabled() {
        return autoLogging;
    }
}
