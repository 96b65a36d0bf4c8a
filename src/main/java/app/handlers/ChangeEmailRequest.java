/*
 * Runs the email-address change step of contact verification for the user info screen. It is a
 * PhoneStep tagged "change_email" that fixes the channel to EMAIL, keeps the request type its
 * creator chose, and hands verification errors back to the owning UserInfoPresenter. A
 * TimerStepTask joins the step's task list at construction and is cancelled and marked stopped in
 * onDestroy. The resend timer depends on whether the resend time has already passed.
 */
package app.handlers;

import app.core.PresenterContext;
import disposal.JobIdentity;
import app.message.MessageAction;
import app.message.MessageCommand;
import app.message.MessageInfo;
import api.ContactType;
import app.model.ContactUpdate;
import app.account.VerificationError;
import app.model.VerificationResult;
import app.payment.UserInfoPresenter;
import app.dispatch.RetryPolicy;
import app.signin.ContactTarget;
import app.signin.PhoneStep;
import app.signin.ResendAvailable;
import app.signin.ResendCountdown;
import app.signin.StepTask;
import app.signin.TimerStepTask;
import app.transition.TransitionAnim;

import java.util.List;

public final class ChangeEmailRequest
extends PhoneStep {
    public final UserInfoPresenter host;
    public final int requestType;
    /**
     * Built with the step and registered in tasks by the constructor; onDestroy cancels its job
     * and then sets stopped, so the task ends with the step.
     */
    public final TimerStepTask stepTask = new TimerStepTask(this, TimerFactory.create(), 0);

    public ChangeEmailRequest(UserInfoPresenter userInfoPresenter, PresenterContext context, ContactTarget contactInfo, VerificationResult result, TransitionAnim transitionAnim, TransitionAnim transitionAnim2, int n) {
        super(context, contactInfo, result, transitionAnim, transitionAnim2, "change_email");
        this.host = userInfoPresenter;
        this.requestType = n;
        tasks.add(this.stepTask);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        StepTask task = this.stepTask;
        JobIdentity.cancel(task.job);
        task.stopped = true;
    }

    @Override
    public final int getRequestType() {
        return this.requestType;
    }

    @Override
    public final ContactType getChannel() {
        return ContactType.EMAIL;
    }

    @Override
    public final RetryPolicy createResendTimer(long resendAt, List list) {
        // Time left until a resend is allowed. ResendAvailable is returned only when resendAt is
        // positive and this is zero or less. For example, resendAt 1000 at now 1500 gives -500, so
        // resending is available, while a resendAt of 0 or below always gives a ResendCountdown.
        long remaining = resendAt - clock.now();
        return resendAt > 0L && (remaining <= 0L ? 0L : remaining) <= 0L ? new ResendAvailable(this, 2) : new ResendCountdown(this, resendAt, 2);
    }

    @Override
    public final void showSetMessage() {
        postMessage(new MessageCommand(MessageAction.SET_MESSAGE, new MessageInfo(3, -1, new app.domain.Coordinator(phoneRef.address), hint.text)));
    }

    @Override
    public final Boolean onVerificationError(Object object) {
        // Ordinal 0 applies the pending contact when contactChangePending is set, otherwise
        // reloads contacts, and reports TRUE. Ordinals 1 to 19 are shown through
        // showVerificationError and report FALSE. Any other ordinal reports FALSE without showing
        // anything.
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
