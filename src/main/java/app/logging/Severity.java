package app.logging;

/**
 * How serious a log record is. A smaller value is more serious, so a threshold lets through every
 * severity whose value is at or below its own.
 */
public enum Severity {
    ERROR(1),
    WARNING(2),
    INFO(3),
    DEBUG(4);

    public final int value;

    Severity(int value) {
        this.value = value;
    }
}
