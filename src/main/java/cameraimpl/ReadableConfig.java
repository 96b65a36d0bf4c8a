package cameraimpl;

import java.util.Set;

import options.OptionMatcher;

/**
 * Something that reads its options from a configuration (getDefaultKey gives it); the reads are
 * those of {@link Config}, under the names its users call.
 */
public interface ReadableConfig {
    Config getDefaultKey();

    Set<?> snapshotKeys();

    boolean isAvailable(ConfigOption option);

    Object readNext(ConfigOption option);

    Object readWithArg(ConfigOption option, Object fallback);

    Object readValue(ConfigOption option, OptionPriority priority);

    OptionPriority resolveValue(ConfigOption option);

    Set<?> getKeysFor(ConfigOption option);

    void onDispatch(OptionMatcher matcher);
}
