package app.settings;

/** An event of a parameter: its kind and the value that came with it (null when none). */
public class ParamEntry extends core.Action {

    public ParamEntry(ParamKey type, Object payload) {
        super((Enum) type, payload);
    }
}
