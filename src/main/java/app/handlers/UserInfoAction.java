package app.handlers;

import app.model.ContactUpdate;
import app.payment.UserInfoPresenter;

import io.reactivex.rxjava3.functions.Action;

/**
 * Ends a flow of the personal-info screen: kind 1 (the contact was verified) applies the pending
 * contact change, or reloads the contacts when none is pending.
 */
public final class UserInfoAction implements Action {
    public final UserInfoPresenter owner;
    public final int kind;

    public UserInfoAction(UserInfoPresenter owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            default -> {
                if (owner.contactChangePending) {
                    ContactUpdate update = owner.pendingContact;
                    owner.applyContact(update.type, update.value);
                } else {
                    owner.reloadContacts();
                }
            }
        }
    }
}
