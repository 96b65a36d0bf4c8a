/*
 * Runs the phone-number change step of contact verification for the user info screen. It is a
 * PhoneStep tagged "change_number" that keeps the request type its creator chose and sends
 * verification errors to the owning UserInfoPresenter. Unlike the email step, it registers no
 * timer task and inherits the channel and resend timer from PhoneStep.
 */
package app.handlers;

import app.core.PresenterContext;
import app.model.ContactUpdate;
import app.account.VerificationError;
import app.model.VerificationResult;
import app.payment.UserInfoPresenter;
import app.signin.ContactTarget;
import app.signin.PhoneStep;
import app.transition.TransitionAnim;

public final class ChangeNumberRequest
extends PhoneStep {
    public final UserInfoPresenter host;
    public final int requestType;

    public ChangeNumberRequest(UserInfoPresenter userInfoPresenter, PresenterContext context, ContactTarget contactInfo, VerificationResult result, TransitionAnim transitionAnim, TransitionAnim transitionAnim2, int n) {
        super(context, contactInfo, result, transitionAnim, transitionAnim2, "change_number");
        this.host = userInfoPresenter;
        this.requestType = n;
    }

    @Override
    public final int getRequestType() {
        return this.requestType;
    }

    @Override
    public final Boolean onVerificationError(Object object) {
        // Same mapping as the email step. Ordinal 0 applies presenter.pendingContact when
        // contactChangePending is set, else reloads contacts, and returns TRUE. Ordinals 1 to 19
        // go to showVerificationError and return FALSE. Anything else returns FALSE silently.
        VerificationError error = (VerificationError) object;
        UserInfoPresenter presenter = this.host;
        Boolean handled;
        switch (error.ordinal()) {
            case 0:
                if (presenter.contactChangePending) {
                    ContactUpdate update = presenter.pendingContact;
                    presenter.applyContact(update.type, update.value);
                } else {
                    presenter.reloadContacts();
                }
                handled = Boolean.TRUE;
                break;
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
                presenter.showVerificationError(error);
                // falls through: these errors are reported as not handled
            default:
                handled = Boolean.FALSE;
                break;
        }
        return handled;
    }
}
