package cameraimpl;

import java.util.Collections;
import java.util.Set;

import options.OptionMatcher;

/** The configuration with no option set. */
public final class EmptyConfig implements Config {
    public static final EmptyConfig INSTANCE = new EmptyConfig();

    private EmptyConfig() {
    }

    @Override
    public Set<ConfigOption> listOptions() {
        return Collections.emptySet();
    }

    @Override
    public boolean containsOption(ConfigOption option) {
        return false;
    }

    @Override
    public Object retrieveOption(ConfigOption option) {
        throw new IllegalArgumentException("Option does not exist: " + option.id);
    }

    @Override
    public Object retrieveOption(ConfigOption option, Object fallback) {
        return fallback;
    }

    @Override
    public Object retrieveOptionWithPriority(ConfigOption option, OptionPriority priority) {
        throw new IllegalArgumentException("Option does not exist: " + option.id + " with priority " + priority);
    }

    @Override
    public OptionPriority getOptionPriority(ConfigOption option) {
        throw new IllegalArgumentException("Option does not exist: " + option.id);
    }

    @Override
    public Set<OptionPriority> getPriorities(ConfigOption option) {
        return Collections.emptySet();
    }

    @Override
    public void findOptions(String idPrefix, OptionMatcher matcher) {
    }
}
