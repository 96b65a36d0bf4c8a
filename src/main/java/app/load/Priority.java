package app.load;

/** How soon a load should run, most urgent first. */
public enum Priority {
    IMMEDIATE,
    HIGH,
    NORMAL,
    LOW
}
