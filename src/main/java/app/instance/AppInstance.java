package app.instance;

/**
 * The application instance that the root app graph is built from; its instance provider gives it
 * to every module binding.
 */
public class AppInstance {
}
