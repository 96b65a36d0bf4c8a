package app.settings;

/** An event of a setting: its kind and the value that came with it (null when none). */
public class SettingEntry extends core.Action {

    public SettingEntry(SettingKey type, Object payload) {
        super((Enum) type, payload);
    }
}
