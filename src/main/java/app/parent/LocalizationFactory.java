package app.parent;

/**
 * Builds the localization of a child app graph; passed to its constructor.
 */
public class LocalizationFactory {
}
