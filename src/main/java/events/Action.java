package events;

/**
 * A general screen event: what happened and its data. The documents screen's events, so they
 * are the documents presenter's actions (app.actions.Action2).
 */
public class Action<T> extends app.actions.Action2 {

    public Action(ActionType type, T payload) {
        super(type, payload);
    }
}
