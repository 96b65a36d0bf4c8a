package app.bootstrap;

/**
 * The application's component graph, handed to the caches that read app-wide services.
 */
public final class AppComponents {
}
