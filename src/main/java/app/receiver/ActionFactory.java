package app.receiver;

import app.screen.ViewEvent;

import java.util.function.BiFunction;

/**
 * Pairs a user action's type with its value into the event a screen reports (kinds 0, 12, 17, 18
 * and 20 are the instruction, top-up methods, payment confirmation, status and wallet history
 * screens; each reports plain view events, but the wallet history's are the card history
 * presenter's historyevents.HistoryEvents).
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
            case 20:
                // The card history's presenter reads HistoryEvents, its actions named otherwise.
                switch (((Enum<?>) type).name()) {
                    case "EXIT":
                        return new historyevents.HistoryEvent(historyevents.HistoryAction.CLOSE, value);
                    case "SET_FILTER":
                        return new historyevents.HistoryEvent(historyevents.HistoryAction.CHANGE_FILTER, value);
                    case "SHOW_TRANSACTION_DETAILS":
                        return new historyevents.HistoryEvent(historyevents.HistoryAction.OPEN_TRANSACTION, value);
                    default:
                        return new ViewEvent((Enum<?>) type, value);
                }
            default:
                return new ViewEvent((Enum<?>) type, value);
        }
    }
}
