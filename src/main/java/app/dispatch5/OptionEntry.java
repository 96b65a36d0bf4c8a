package app.dispatch5;

/**
 * How firmly an option's value is set. An option may hold one value per priority; reading it
 * gives the value of the firmest one (the earliest constant here).
 */
public enum OptionEntry {
    REQUIRED,
    OPTIONAL
}
