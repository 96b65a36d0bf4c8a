package actions;

import core.Action;

/** A command to the chat compose screen: its type and the value that comes with it. */
public class Coordinator extends Action {
    public Coordinator(ComposeActionType type, Object payload) {
        super(type, payload);
    }
}
