package app.settings;

/** An event of an option: its kind and the value that came with it (null when none). */
public class OptionEntry extends core.Action {

    public OptionEntry(OptionKey type, Object payload) {
        super((Enum) type, payload);
    }
}
