package app.localization;

/**
 * The localized strings that a child app graph builds its strings factory on.
 */
public class LocalizedStrings {
}
