package config;

import appconfig.ColorConfig;

/**
 * Takes configuration as it is applied: the colour configuration to check and apply, and the
 * ranges of the configured list that were removed, changed or inserted (from: the position in the
 * source list).
 */
public interface ConfigCallback {
    void verify(ColorConfig config);

    void onItemRangeRemoved(int position, int count);

    void onItemRangeChanged(int position, int count, int from);

    void onItemRangeInserted(int position, int count, int from);
}
