package mappers;

import events.ScreenEvent;

import java.util.function.BiFunction;

/**
 * Makes the user events of the rating (kind 1), cards (11), menu (13), options (15), coupon (17) and default tip (23) screens.
 */
public final class EventMappers implements BiFunction {
    public final int kind;

    public EventMappers(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object type, Object payload) {
        switch (kind) {
            case 1:
                // The rating screen's events are the presenter's actions of the same names.
                return new actions.RatingAction(actions.RatingActionType.valueOf(((Enum) type).name()), payload);
            case 11:
                return new ScreenEvent((Enum) type, payload);
            case 13:
                return new ScreenEvent((Enum) type, payload);
            case 15:
                return new ScreenEvent((Enum) type, payload);
            case 17:
                return new ScreenEvent((Enum) type, payload);
            case 23:
                return new ScreenEvent((Enum) type, payload);
            default:
                throw new IllegalStateException("EventMappers kind " + kind);
        }
    }
}
