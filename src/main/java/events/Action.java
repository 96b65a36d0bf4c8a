package events;

/**
 * A general screen event: what happened and its data.
 */
public class Action<T> extends core.Action {

    public Action(ActionType type, T payload) {
        super(type, payload);
    }
}
