package app.actions;

import app.booking.ui.OrderDetailsCommand;
import app.handlers.ScreenPresenter;

import io.reactivex.rxjava3.functions.Action;

/**
 * Ends a presenter's work when a stream completes, chosen by kind: 13 closes the stop edit screen,
 * 10 closes the card history screen once its card is removed, 18 takes the order detail screen's
 * progress away once its card check has ended.
 */
public final class FinishAction implements Action {
    public final ScreenPresenter presenter;
    public final int kind;

    public FinishAction(ScreenPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 13:
            case 10:
                presenter.close();
                return;
            case 18:
                presenter.sendCommand(OrderDetailsCommand.SHOW_PROGRESS, Boolean.FALSE);
                return;
            default:
                throw new IllegalStateException("No finish action of kind " + kind);
        }
    }
}
