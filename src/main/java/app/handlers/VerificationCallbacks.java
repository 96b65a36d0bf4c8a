/*
 * Verification callbacks for two presenters, chosen by mode: mode 0 serves UserInfoPresenter and
 * every other mode serves LoginPresenter. Non-zero verification results become error states on the
 * screen, and requestCode builds the Maybe that asks for a code. Mode 0 sends the code to the
 * contact's address through the app's services, keeping at most one live request in
 * sampleSubscription. Login modes chain a deferred task with error fallback and callbacks. Only
 * mode 1 reacts to code-sending changes.
 */
package app.handlers;

import app.account.ContactChannel;
import app.connection.TaskResultConsumer;
import app.errors.ErrorMessage;
import app.events.handlers.RxActionConsumer;
import app.message.LoginViewState;
import message.ViewCommand;
import app.payment.UserInfoPresenter;
import app.recaptcha2.RecaptchaV3Client;
import app.remote.TaskSupplier;
import disposal.JobIdentity;
import app.signin.CodeRequestFunction;
import app.signin.ContactTarget;
import app.signin.LoginActions;
import app.signin.LoginCallbacks;
import app.signin.LoginPresenter;
import app.signin.VerificationHandler;
import text.TemplateFormatter;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeDoFinally;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeEmpty;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeOnErrorNext;
import io.reactivex.rxjava3.internal.operators.maybe.MaybePeek;

public final class VerificationCallbacks extends VerificationHandler {

    public final ScreenPresenter owner;

    public final int mode;

    public VerificationCallbacks(ScreenPresenter owner, RecaptchaV3Client recapthaV3Client, int mode) {
        super(recapthaV3Client);
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void onCodeSendingChanged(boolean mode) {
        switch (this.mode) {
            case 1:
                LoginPresenter loginPresenter = (LoginPresenter) owner;
                // Progress and the request button update only when the flag actually changes.
                // Progress stays shown while either the login or the code sending is in progress.
                if (loginPresenter.codeSending != mode) {
                    loginPresenter.codeSending = mode;
                    loginPresenter.postState(LoginViewState.SHOW_PROGRESS, loginPresenter.inProgress || mode);
                    loginPresenter.updateRequestCodeEnabled();
                }
                break;
        }
    }

    @Override
    public final void onVerificationResult(int state) {
        switch (mode) {
            case 0:
                if (state != 0) {
                    // A non-zero state is mapped with TemplateFormatter.ordinal: a non-zero mapped
                    // value shows ErrorMessage(11) and zero shows ErrorMessage(12). A state of 0
                    // shows nothing.
                    state = TemplateFormatter.ordinal(state);
                    ViewCommand errorState = ViewCommand.SHOW_VERIFICATION_ERROR;
                    ((UserInfoPresenter) owner).postState(errorState, state != 0 ? new ErrorMessage(11) : new ErrorMessage(12));
                }
                return;
            default:
                if (state != 0) {
                    state = TemplateFormatter.ordinal(state);
                    LoginViewState errorState = LoginViewState.SHOW_VERIFICATION_ERROR;
                    LoginPresenter loginPresenter = (LoginPresenter) owner;
                    if (state != 0) {
                        loginPresenter.postState(errorState, new ErrorMessage(11));
                    } else {
                        loginPresenter.postState(errorState, new ErrorMessage(12));
                    }
                }
        }
    }

    @Override
    public final Maybe requestCode(String phoneCode) {
        switch (mode) {
            case 0:
                UserInfoPresenter userInfoPresenter = (UserInfoPresenter) owner;
                Disposable subscription = userInfoPresenter.sampleSubscription;
                // While an earlier request is live, or the contact has no address, no request is
                // made and an empty Maybe is returned.
                if (subscription == null || subscription.isDisposed()) {
                    ContactTarget contactInfo = userInfoPresenter.contactInfo;
                    if (contactInfo.address != null) {
                        ContactChannel channel = null;
                        // Contact type ordinal 0 sends by server SMS and ordinal 1 by e-mail; any
                        // other ordinal leaves the channel null.
                        int i = contactInfo.type.ordinal();
                        if (i == 0) {
                            channel = ContactChannel.SERVER_SMS;
                        } else if (i == 1) {
                            channel = ContactChannel.EMAIL;
                        }

                        Maybe request = userInfoPresenter.appServices().sendVerificationCode(userInfoPresenter.contactInfo.address, channel, phoneCode);
                        Maybe peek = new MaybePeek(request, new RxActionConsumer(this, 9), Functions.emptyConsumer(), Functions.emptyConsumer(), Functions.EMPTY_ACTION, Functions.EMPTY_ACTION, Functions.EMPTY_ACTION);
                        // RxActionConsumer kind 9 runs when the request is subscribed. The
                        // presenter subscribes to the wrapped request itself with
                        // TaskResultConsumer and the channel, and returns the same Maybe to the
                        // caller. ClearFlagAction kind 0 runs when the inner chain ends, and kind
                        // 1 when the presenter's subscription ends.
                        Maybe shared = JobIdentity.share(new MaybeDoFinally(peek, new ClearFlagAction(this, 0)));
                        userInfoPresenter.sampleSubscription = new MaybeDoFinally(shared, new ClearFlagAction(this, 1)).subscribe(new TaskResultConsumer(1, this, channel));
                        return shared;
                    }
                }

                return MaybeEmpty.INSTANCE;

            default:
                // LoginCallbacks kind 1 runs on subscribe, and errors fall back to
                // CodeRequestFunction kind 1. Remaining errors go to LoginCallbacks kinds 2 and 3,
                // completion runs LoginActions kind 0, and success runs the presenter's
                // retryAction. LoginActions kind 1 runs at termination or disposal.
                Maybe codeRequest = createCodeRequest(phoneCode);
                codeRequest = new MaybePeek(codeRequest, new LoginCallbacks(this, 1), Functions.emptyConsumer(), Functions.emptyConsumer(), Functions.EMPTY_ACTION, Functions.EMPTY_ACTION, Functions.EMPTY_ACTION);
                codeRequest = new MaybeOnErrorNext(codeRequest, new CodeRequestFunction(this, phoneCode, 1)).doOnError(new LoginCallbacks(this, 2)).doOnError(new LoginCallbacks(this, 3)).doOnComplete(new LoginActions(this, 0)).doOnSuccess(((LoginPresenter) owner).retryAction);
                return new MaybeDoFinally(codeRequest, new LoginActions(this, 1));
        }
        
    }

    public Maybe createCodeRequest(String phoneCode) {
        // The request is deferred, so TaskSupplier kind 2 makes the task only on subscription. Its
        // success runs LoginCallbacks kind 0, and CodeRequestFunction kind 0 turns its value into
        // the code request.
        Maybe request = Maybe.defer(new TaskSupplier(((LoginPresenter) owner), 2));
        request = request.doOnSuccess(new LoginCallbacks(this, 0));
        Maybe result = request.flatMap(new CodeRequestFunction(this, phoneCode, 0));
        return result;
    }
}
