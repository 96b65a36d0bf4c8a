package options;

import cameraimpl.ConfigOption;

/** Hears each option that matched a search; returns false to stop the search. */
public interface OptionMatcher {
    boolean onOptionMatched(ConfigOption option);
}
