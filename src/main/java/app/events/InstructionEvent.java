package app.events;

import dependencies.Event;

/**
 * A command of the instruction screen's logic to its screen: its type and data.
 */
public class InstructionEvent extends Event {

    public InstructionEvent(InstructionEventType type, Object data) {
        super(type, data);
    }
}
