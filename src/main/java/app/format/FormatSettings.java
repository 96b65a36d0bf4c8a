package app.format;

/**
 * How messages with arguments are formatted, for the whole app: flags that formatters read when
 * they fill in "{}" placeholders (0: plain).
 */
public final class FormatSettings {
    public static volatile int flags;

    private FormatSettings() {
    }
}
