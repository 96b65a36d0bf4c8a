package cameraimpl;

import java.util.Set;

import options.OptionMatcher;

/** A camera configuration: values by option, each set with a priority. */
public interface Config {
    Set<ConfigOption> listOptions();

    boolean containsOption(ConfigOption option);

    /** The option's value; throws IllegalArgumentException when it is not set. */
    Object retrieveOption(ConfigOption option);

    /** The option's value, or the fallback when it is not set. */
    Object retrieveOption(ConfigOption option, Object fallback);

    /** The value set with that priority; throws IllegalArgumentException when there is none. */
    Object retrieveOptionWithPriority(ConfigOption option, OptionPriority priority);

    OptionPriority getOptionPriority(ConfigOption option);

    Set<OptionPriority> getPriorities(ConfigOption option);

    /** Hands each option whose id starts with the id prefix to the matcher, until it says stop. */
    void findOptions(String idPrefix, OptionMatcher matcher);
}
