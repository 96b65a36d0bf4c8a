package app.settings;

/**
 * An event of the top-up document form: its ParamKey and the value it carries.
 */
public final class ParamEntry extends core.Action {

    public ParamEntry(ParamKey type, Object payload) {
        super(type, payload);
    }
}
