package configutil;

import cameraimpl.ConfigOption;
import cameraimpl.OptionPriority;
import cameraimpl.ReadableConfig;

import java.util.Set;

import options.OptionMatcher;

/** The reads of a {@link ReadableConfig}, each done on the configuration it gives. */
public final class ConfigDefaults {
    private ConfigDefaults() {
    }

    public static Set<ConfigOption> listOptions(ReadableConfig config) {
        return config.getDefaultKey().listOptions();
    }

    public static boolean contains(ReadableConfig config, ConfigOption option) {
        return config.getDefaultKey().containsOption(option);
    }

    public static Object retrieve(ReadableConfig config, ConfigOption option) {
        return config.getDefaultKey().retrieveOption(option);
    }

    public static Object retrieveOrDefault(ReadableConfig config, ConfigOption option, Object fallback) {
        return config.getDefaultKey().retrieveOption(option, fallback);
    }

    public static Object retrieveWithPriority(ReadableConfig config, ConfigOption option, OptionPriority priority) {
        return config.getDefaultKey().retrieveOptionWithPriority(option, priority);
    }

    public static OptionPriority priorityOf(ReadableConfig config, ConfigOption option) {
        return config.getDefaultKey().getOptionPriority(option);
    }

    public static Set<OptionPriority> priorities(ReadableConfig config, ConfigOption option) {
        return config.getDefaultKey().getPriorities(option);
    }

    /** Hands every option of the configuration to the matcher, until it says stop. */
    public static void findMatching(ReadableConfig config, OptionMatcher matcher) {
        config.getDefaultKey().findOptions("", matcher);
    }
}
