package settings;

/** The application's configuration, held with the pending launch navigation. */
public final class AppConfig {
}
