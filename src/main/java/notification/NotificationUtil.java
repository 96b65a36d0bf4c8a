package notification;

import app.fare.FareScreenHandler;

import commands.FareCommand;

import app.screen.ViewEvent;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Reports the taps on a screen's rows as the screen's events, by kind: 9 a row of the fare
 * details list (its position), as the fare screen's ITEM_SELECTED.
 */
public final class NotificationUtil implements Consumer {
    public final Object owner;
    public final int kind;

    public NotificationUtil(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void accept(Object row) {
        if (kind != 9) {
            throw new IllegalStateException("NotificationUtil kind " + kind);
        }
        ((FareScreenHandler) owner).emit(new ViewEvent(FareCommand.ITEM_SELECTED, row));
    }
}
