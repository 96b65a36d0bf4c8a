package app.payment;

import app.booking.ui.TimeBounds;
import app.booking.ui.TimeEvent;

import commands.BookingTimeCommand;
import commands.BookingTimeCommandType;
import commands.TimeRange;

import java.util.function.BiFunction;

/**
 * Makes the commands that the navigator-hosted presenters send to their screens' bindings, by kind
 * of screen: 16 the preorder time screen (app.ui.binding.ScreenBinding 7), whose command types
 * follow the presenter's TimeEvent one for one.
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
            default:
                throw new IllegalStateException("No screen of kind " + kind);
        }
    }
}
