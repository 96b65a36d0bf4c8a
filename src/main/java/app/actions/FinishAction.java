package app.actions;

import app.handlers.ScreenPresenter;

import io.reactivex.rxjava3.functions.Action;

/** Ends a presenter's work when a stream completes, chosen by kind: 13 closes the stop edit screen. */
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
                presenter.close();
                return;
            default:
                throw new IllegalStateException("No finish action of kind " + kind);
        }
    }
}
