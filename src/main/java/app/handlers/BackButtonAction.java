/*
 * Action bound to a ThreeDsPresenter, with the step chosen by kind. Kind 0 runs after the finish
 * stream ends: it clears pendingPayment, shows the back button again and sets back navigation 5.
 * Any other kind closes the presenter.
 */
package app.handlers;

import app.message.ThreeDsMessage;
import app.message.ViewMessage;
import app.toolbar.BackNavigation;

import io.reactivex.rxjava3.functions.Action;

public final class BackButtonAction implements Action {

    public final int kind;
    public final ThreeDsPresenter owner;
    public BackButtonAction(ThreeDsPresenter owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0 -> {
                owner.pendingPayment = null;
                owner.postMessage(new ViewMessage(ThreeDsMessage.SHOW_BACK_BUTTON, Boolean.TRUE));
                owner.setBackNavigation(new BackNavigation(5));
            }
            default -> owner.close();
        }
    }
}
