package app.logger;

import java.util.List;

import app.core2.TagLogger;

/**
 * Makes the loggers of the app; factory is the one TagLogger.forClass asks, and its level is the
 * level every logger it makes gets (0: through LogConfig).
 */
public final class LoggerRegistry {

    public static volatile LoggerRegistry factory = new LoggerRegistry(0);

    public final int level;

    public LoggerRegistry(int level) {
        this.level = level;
    }

    public TagLogger get(Class<? extends Object> type, List<String> names) {
        return new TagLogger(type, names, level);
    }
}
