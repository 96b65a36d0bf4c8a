package app.payment;

import app.booking.ui.AddressEvent;
import app.booking.ui.AddressScreenCommand;
import app.booking.ui.TimeBounds;
import app.booking.ui.TimeEvent;
import app.model.GeoLocation;

import commands.BookingTimeCommand;
import commands.BookingTimeCommandType;
import commands.TimeRange;

import java.util.function.BiFunction;

/**
 * Makes the commands that the navigator-hosted presenters send to their screens' bindings, by kind
 * of screen: 16 the preorder time screen (app.ui.binding.ScreenBinding 7), whose command types
 * follow the presenter's TimeEvent one for one; 18 the address search (app.adapter.ScreenBinding 3),
 * whose input is filled from a point.
 */
public final class ScreenViewFactory implements BiFunction {
    public final int kind;

    public ScreenViewFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object type, Object payload) {
        switch (kind) {
            case 16: {
                BookingTimeCommandType commandType = BookingTimeCommandType.values()[((TimeEvent) type).ordinal()];
                // The picker takes the bounds as a from/to range.
                if (payload instanceof TimeBounds bounds) {
                    payload = new TimeRange(bounds.minTime, bounds.maxTime);
                }
                return new BookingTimeCommand(commandType, payload);
            }
            case 18: {
                // The binding writes the address of a point into the input: a waypoint's location
                // is handed over as that point.
                if (type == AddressScreenCommand.SET_ADDRESS_VALUE && payload instanceof GeoLocation location) {
                    payload = new geo.GeoPoint(location.latitude, location.longitude, null, null, null);
                }
                return new AddressEvent((Enum) type, payload);
            }
            default:
                throw new IllegalStateException("No screen of kind " + kind);
        }
    }
}
