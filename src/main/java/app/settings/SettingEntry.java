package app.settings;

/**
 * An event of a stored setting: its SettingKey and the value it carries.
 */
public final class SettingEntry extends core.Action {

    public SettingEntry(SettingKey type, Object payload) {
        super(type, payload);
    }
}
