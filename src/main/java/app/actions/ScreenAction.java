package app.actions;

import app.payment.ScreenPresenter;

import io.reactivex.rxjava3.functions.Action;

/** What a screen presenter does once its work is done, by kind: 12 the default tip is stored, so the screen closes. */
public final class ScreenAction implements Action {
    public final ScreenPresenter owner;
    public final int kind;

    public ScreenAction(ScreenPresenter owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 12:
                owner.finish();
                return;
            default:
                throw new IllegalStateException("ScreenAction kind " + kind);
        }
    }
}
