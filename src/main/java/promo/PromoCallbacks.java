package promo;

import actions.InfoAction;
import actions.InfoActionType;

import events.ScreenEvent;

import java.util.function.BiFunction;

/**
 * Makes the user events of the promotions (kind 23) and summary (24, the info screen's actions) screens.
 */
public final class PromoCallbacks implements BiFunction {
    public final int kind;

    public PromoCallbacks(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object type, Object payload) {
        switch (kind) {
            case 23:
                return new ScreenEvent((Enum) type, payload);
            case 24:
                // The summary screen is the info screen; its EXIT is the info screen's.
                return new InfoAction(InfoActionType.valueOf(((Enum) type).name()), payload);
            default:
                throw new IllegalStateException("PromoCallbacks kind " + kind);
        }
    }
}
