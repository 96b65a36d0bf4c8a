package app.settings;

/**
 * An event of an option setting: its OptionKey and the value it carries.
 */
public final class OptionEntry extends core.Action {

    public OptionEntry(OptionKey type, Object payload) {
        super(type, payload);
    }
}
