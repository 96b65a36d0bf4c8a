package callbacks;

import actions.AddressAction;
import actions.AddressActionType;
import app.booking.events.WaypointAction;
import app.booking.events.WaypointScreenEvent;

import java.util.function.BiFunction;

/**
 * Builds a screen's user action from its type and payload: kind 6 the address search screen's
 * {@link AddressAction}, kind 8 the point-on-map screen's {@link WaypointScreenEvent}, kind 20 the
 * fare details screen's app.screen.ViewEvent (of a commands.FareCommand).
 */
public final class EventMapper implements BiFunction<Object, Object, Object> {
    public final int kind;

    public EventMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object type, Object payload) {
        switch (kind) {
            case 6:
                return new AddressAction((AddressActionType) type, payload);
            case 8:
                return new WaypointScreenEvent((WaypointAction) type, payload);
            case 20:
                return new app.screen.ViewEvent((commands.FareCommand) type, payload);
            default:
                throw new IllegalArgumentException("No action for kind " + kind);
        }
    }
}
