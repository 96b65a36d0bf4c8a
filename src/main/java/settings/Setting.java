package settings;

/**
 * A device setting whose change the shown screen is told about.
 */
public enum Setting {
    TIMEZONE,
}
