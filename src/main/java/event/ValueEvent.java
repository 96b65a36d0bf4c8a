package event;

import core.Action;

/**
 * An event carrying one value, told apart by its event constant.
 */
public class ValueEvent extends Action {

    public ValueEvent(Enum event, Object value) {
        super(event, value);
    }
}
