package configutil;

import app.dispatch2.OptionCallback;
import app.dispatch5.OptionEntry;
import app.dispatch5.OptionKey;

import cameraimpl.ReadableConfig;

import java.util.Set;

/** The reads of a {@link ReadableConfig}, each done on the option set it gives. */
public final class ConfigDefaults {
    private ConfigDefaults() {
    }

    public static Set<?> listOptions(ReadableConfig config) {
        return config.getDefaultKey().listOptions();
    }

    public static boolean contains(ReadableConfig config, OptionKey option) {
        return config.getDefaultKey().hasOption(option);
    }

    public static Object retrieve(ReadableConfig config, OptionKey option) {
        return config.getDefaultKey().getOption(option);
    }

    public static Object retrieveOrDefault(ReadableConfig config, OptionKey option, Object fallback) {
        return config.getDefaultKey().getOptionOrDefault(option, fallback);
    }

    public static Object retrieveWithPriority(ReadableConfig config, OptionKey option, OptionEntry priority) {
        return config.getDefaultKey().getOptionForEntry(option, priority);
    }

    public static OptionEntry priorityOf(ReadableConfig config, OptionKey option) {
        return config.getDefaultKey().getEntry(option);
    }

    public static Set<?> priorities(ReadableConfig config, OptionKey option) {
        return config.getDefaultKey().getEntries(option);
    }

    /** Tells the callback every option of the set. */
    public static void findMatching(ReadableConfig config, OptionCallback callback) {
        config.getDefaultKey().visitOptions(callback);
    }
}
