package app.receiver;

import app.screen.ViewEvent;

import java.util.function.BiFunction;

/**
 * Pairs a user action's type with its value into the event a screen reports (kinds 0, 12, 17, 18
 * and 20 are the instruction, top-up methods, payment confirmation, status and wallet history
 * screens; each reports plain view events).
 */
public final class ActionFactory implements BiFunction {
    public final int kind;

    public ActionFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object type, Object value) {
        switch (kind) {
            case 18:
                // The status screen's exit is the status presenter's event (an app.wallet.event.StatusEvent).
                return new app.wallet.event.StatusEvent(app.wallet.event.StatusEventKind.valueOf(((Enum<?>) type).name()), value);
            default:
                return new ViewEvent((Enum<?>) type, value);
        }
    }
}
