/*
 * Action bound to a UserInfoPresenter. Kind 0 forgets the save subscription and refreshes
 * visibility with false. Kind 1 clears editView. Kind 3 forgets the lookup subscription and hides
 * progress. Every other kind only refreshes visibility with false.
 */
package app.handlers;

import message.ViewCommand;
import app.payment.UserInfoPresenter;

import io.reactivex.rxjava3.functions.Action;

public final class StateResetAction implements Action {

    public final int kind;
    public final UserInfoPresenter owner;
    public StateResetAction(UserInfoPresenter owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0 -> {
                owner.saveSubscription = null;
                owner.refreshVisibility(false);
            }
            case 1 -> owner.editView = null;
            case 2 -> owner.refreshVisibility(false);
            case 3 -> {
                owner.lookupSubscription = null;
                owner.postState(ViewCommand.SHOW_PROGRESS, Boolean.FALSE);
            }
            default -> owner.refreshVisibility(false);
        }
    }
}
