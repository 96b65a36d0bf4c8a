package app.settings;

/**
 * An event of a state setting: its StateKey and the value it carries.
 */
public final class StateEntry extends core.Action {

    public StateEntry(StateKey type, Object payload) {
        super(type, payload);
    }
}
