package app.settings;

import app.attrs.AttrBase;

/**
 * Adds no behaviour; size is passed unchanged to AttrBase.
 */
public final class SettingsHolder extends AttrBase {
    public SettingsHolder(int size) { super(size); }
}
