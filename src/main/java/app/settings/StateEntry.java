package app.settings;

/** An event of a state: its kind and the value that came with it (null when none). */
public class StateEntry extends core.Action {

    public StateEntry(StateKey type, Object payload) {
        super((Enum) type, payload);
    }
}
