package app.dispatch5;

import app.dispatch2.OptionCallback;

import java.util.Set;

/** A readable set of camera options: each option holds a value under one or more priorities. */
public interface CameraInfoRef {
    boolean hasOption(OptionKey key);

    /** Tells the callback every option the set holds. */
    void visitOptions(OptionCallback callback);

    /** The firmest priority the option is set with; an unset option throws. */
    OptionEntry getEntry(OptionKey key);

    /** Every priority the option is set with; empty when it is unset. */
    Set getEntries(OptionKey key);

    Set listOptions();

    /** The option's value at its firmest priority; an unset option throws. */
    Object getOption(OptionKey key);

    /** The option's value, or fallback when the option is unset. */
    Object getOptionOrDefault(OptionKey key, Object fallback);

    /** The option's value at that priority; throws when it has none there. */
    Object getOptionForEntry(OptionKey key, OptionEntry entry);
}
