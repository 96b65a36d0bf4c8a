package levels;

/**
 * How serious a log record is. A smaller value is more serious, so a threshold lets through every
 * level whose value is at or below its own; label is the name written in a record.
 */
public enum LogLevel {
    ERROR(1),
    WARNING(2),
    INFO(3),
    DEBUG(4),
    TRACE(5);

    public final int value;
    public final String label;

    LogLevel(int value) {
        this.value = value;
        this.label = name();
    }
}
